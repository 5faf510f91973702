/*
 * Requests the contacts list as soon as the view model is constructed and publishes it through
 * LiveData. Only a successful HTTP response sets a value. An unsuccessful status or a network
 * failure leaves observers with no value, because neither path posts anything.
 */
package dynamic.school.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.ContactsModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContactsViewModel extends ViewModel {

    private MutableLiveData<List<ContactsModel>> contacts = new MutableLiveData<>();

    public ContactsViewModel() {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        client.getContactsList("YOUR_SCHOOL_GUID", "json").enqueue(new Callback<List<ContactsModel>>() {
            @Override
            public void onResponse(Call<List<ContactsModel>> call, Response<List<ContactsModel>> response) {
                if (response.isSuccessful()) {
                    // The body is posted as returned, so observers must allow for a null list on a
                    // successful but empty response.
                    contacts.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ContactsModel>> call, Throwable t) {

            }
        });
    }

    /**
     * Returns the one LiveData the constructor fills; observers added before the response arrives
     * are notified once it is posted.
     */
    public LiveData<List<ContactsModel>> getContacts() {
        return contacts;
    }
}
