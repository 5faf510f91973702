/*
 * Requests the gallery list once, when the view model is created, and publishes the result through
 * LiveData. Only a successful response posts a value, and that value is the response body as
 * received. A failed status or a network error leaves the LiveData unset.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.GalleryModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GalleryViewModel extends ViewModel {

    private MutableLiveData<List<GalleryModel>> gallery = new MutableLiveData<>();

    public GalleryViewModel() {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // Enqueued rather than executed, so construction does not block; the list reaches
        // observers only when the callback runs.
        client.getGallery("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<GalleryModel>>() {
            @Override
            public void onResponse(Call<List<GalleryModel>> call, Response<List<GalleryModel>> response) {
                if (response.isSuccessful()) {
                    gallery.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<GalleryModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the same LiveData instance on every call, so any number of observers share the
     * single response.
     */
    public LiveData<List<GalleryModel>> getGallery2() {
        return gallery;
    }
}
