/*
 * Loads the school's about-section entries once, when the view model is created, and exposes them
 * as LiveData. The Retrofit request runs asynchronously. A successful response posts its body, and
 * a failure is only logged and leaves the LiveData without a value. Since a ViewModel survives
 * configuration changes, the request is not repeated on rotation.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.AboutSchoolModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class AboutSchoolViewModel extends ViewModel {

    private MutableLiveData<List<AboutSchoolModel>> aboutList = new MutableLiveData<>();

    public AboutSchoolViewModel() {
        retrieveAboutSchoolList();
    }

    private void retrieveAboutSchoolList() {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // The second argument asks for JSON; the first is the same identifier string that every
        // request in these view models sends.
        client.getAboutList("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<AboutSchoolModel>>() {
            @Override
            public void onResponse(Call<List<AboutSchoolModel>> call, Response<List<AboutSchoolModel>> response) {
                if (response.isSuccessful()) {
                    // postValue may be called from any thread; observers receive the list on the
                    // main thread.
                    aboutList.postValue(response.body());
                    Timber.e("onResponse: ");
                }
            }

            @Override
            public void onFailure(Call<List<AboutSchoolModel>> call, Throwable t) {
                Timber.d("onFailure: %s", t.getMessage());
            }
        });
    }

    /**
     * Always returns the same LiveData instance, so an observer that attaches late still receives
     * the most recently posted list.
     */
    public LiveData<List<AboutSchoolModel>> getAboutList2() {
        return aboutList;
    }
}
