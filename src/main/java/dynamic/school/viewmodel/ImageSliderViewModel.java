/*
 * Fetches the image-slider entries once at construction and holds them in LiveData, so the list
 * survives configuration changes without a second request. A successful response posts its body
 * unchanged. An error status or a network failure posts nothing, leaving observers without a
 * value.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.ImageSliderModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageSliderViewModel extends ViewModel {
    private MutableLiveData<List<ImageSliderModel>> imageSliders = new MutableLiveData<>();

    public ImageSliderViewModel() {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // Uses the same identifier argument and JSON format argument as the other list requests in
        // these view models.
        client.getImageSlider("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<ImageSliderModel>>() {
            @Override
            public void onResponse(Call<List<ImageSliderModel>> call, Response<List<ImageSliderModel>> response) {
                if (response.isSuccessful()) {
                    imageSliders.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ImageSliderModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the one LiveData the constructor's request fills; observers registered before the
     * response arrives are notified once the list is posted.
     */
    public LiveData<List<ImageSliderModel>> getImageSliders() {
        return imageSliders;
    }
}
