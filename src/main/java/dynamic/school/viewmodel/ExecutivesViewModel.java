/*
 * Loads the executives list when the view model is constructed and exposes it as LiveData that
 * outlives configuration changes. A successful HTTP response posts its body. An error status or a
 * network failure posts nothing, so observers keep whatever value they had, which at first is
 * none.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.ExecutivesModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExecutivesViewModel extends ViewModel{
    private MutableLiveData<List<ExecutivesModel>> executives = new MutableLiveData<>();

    public ExecutivesViewModel(){
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // The request is asynchronous; the constructor returns at once, and the list arrives later
        // through the callback.
        client.getExecutivesList("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<ExecutivesModel>>() {
            @Override
            public void onResponse(Call<List<ExecutivesModel>> call, Response<List<ExecutivesModel>> response) {
                if (response.isSuccessful()){
                    executives.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ExecutivesModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the single LiveData filled by the constructor's request; observers attached at any
     * point receive the latest posted list.
     */
    public LiveData<List<ExecutivesModel>> getExecutives(){
        return executives;
    }
}
