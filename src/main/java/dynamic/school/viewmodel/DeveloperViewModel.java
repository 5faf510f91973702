/*
 * Fetches the developer list once, at construction, and holds it in LiveData that survives
 * configuration changes. A successful response posts its body. An unsuccessful status posts
 * nothing, and a network failure is only written to the log.
 */
package dynamic.school.viewmodel;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.DeveloperModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeveloperViewModel extends ViewModel {

    private MutableLiveData<List<DeveloperModel>> developers = new MutableLiveData<>();

    public DeveloperViewModel() {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // Enqueue returns at once, so the constructor finishes before any data arrives and
        // observers first see no value.
        client.getDeveloperList("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<DeveloperModel>>() {
            @Override
            public void onResponse(Call<List<DeveloperModel>> call, Response<List<DeveloperModel>> response) {
                if (response.isSuccessful()) {
                    developers.postValue(response.body());
                    // Both log lines here use the tag AboutSchoolViewModel, so developer-list
                    // messages appear under that tag when filtering logcat.
                    Log.i("AboutSchoolViewModel", "onResponse: ");
                }
            }

            @Override
            public void onFailure(Call<List<DeveloperModel>> call, Throwable t) {
                Log.i("AboutSchoolViewModel", "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * Returns the same instance every time; its value stays unset until a successful response has
     * been posted.
     */
    public LiveData<List<DeveloperModel>> getDevelopers() {
        return developers;
    }
}
