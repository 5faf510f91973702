/*
 * Loads notification log entries for the current user and rewrites each entry's timestamp into a
 * display string before publishing the list. The login code selects the request: 1 uses the
 * student log with studentId, 3 or 4 the teacher log with teacherId, and any other value the
 * teacher log with id 0. Formatting follows two language preferences: the Nepali language uses
 * formatDateTime and any other language uses formatDateTimeLocal. With Nepali digits on, the
 * date-only pattern is used and the digits are converted.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.informatics.mvvm.model.LogModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;
import dynamic.school.utils.DateFormatUtils;
import dynamic.school.utils.LanguagePreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class LogViewModel extends ViewModel {

    private MutableLiveData<List<LogModel>> logs = new MutableLiveData<>();

    /**
     * Each call issues a new request but returns the same LiveData, so repeated calls with
     * different ids post into one stream and the last response to arrive sets the value.
     */
    public LiveData<List<LogModel>> fetchNotificationLogs(int studentId, int teacherId, int login) {
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        Call<List<LogModel>> call;
        if (login == 1) {
            call = client.getStudentNotificationLog("YOUR_SCHOOL_GUID", studentId);
        } else if (login == 3 || login == 4)//teacher
            call = client.getTeacherNotificationLog("YOUR_SCHOOL_GUID", teacherId);
        else
            call = client.getTeacherNotificationLog("YOUR_SCHOOL_GUID", 0);


        if (call != null) {
            call.enqueue(new Callback<List<LogModel>>() {
                @Override
                public void onResponse(@NonNull Call<List<LogModel>> call, @NonNull Response<List<LogModel>> response) {
                    // Only a successful status replaces the list; a failed status or a network
                    // failure keeps whatever list was posted before.
                    if (response.isSuccessful()) {
                        List<LogModel> log = response.body();
                        List<LogModel> updatedLog = new ArrayList<>();
                        for (LogModel model : log) {
                            String formattedDate;
                            if (LanguagePreferences.isNepali()) {
                                // With Nepali digits on, the time part is dropped: DATE_PATTERN is
                                // used and the result goes through toNepaliDigits.
                                if (!LanguagePreferences.isNepaliDigits()) {
                                    formattedDate = DateFormatUtils.formatDateTime(model.getLogDateTime(), DateFormatUtils.DATE_TIME_PATTERN);
                                } else {
                                    String ad = DateFormatUtils.formatDateTime(model.getLogDateTime(), DateFormatUtils.DATE_PATTERN);
                                    formattedDate = DateFormatUtils.toNepaliDigits(ad);
                                }
                            } else {
                                // The non-Nepali branches mirror the Nepali ones but call
                                // formatDateTimeLocal, so the digit setting still decides between
                                // the date-time and date-only patterns.
                                if (!LanguagePreferences.isNepaliDigits()) {
                                    formattedDate = DateFormatUtils.formatDateTimeLocal(model.getLogDateTime(), DateFormatUtils.DATE_TIME_PATTERN);
                                } else {
                                    String local = DateFormatUtils.formatDateTimeLocal(model.getLogDateTime(), DateFormatUtils.DATE_PATTERN);
                                    formattedDate = DateFormatUtils.toNepaliDigits(local);
                                }
                            }
                            // The timestamp is overwritten on the response's own objects, so the
                            // raw server value is no longer available on them after this loop.
                            model.setLogDateTime(formattedDate);
                            updatedLog.add(model);
                        }
                        logs.postValue(updatedLog);

                    }
                    // Logs the body for every response, successful or not, at error level.
                    Timber.e("response%s", response.body());
                }

                @Override
                public void onFailure(@NonNull Call<List<LogModel>> call, @NonNull Throwable t) {
                    Timber.e("Failure%s", t.getLocalizedMessage());
                }
            });
        } else {
            logs = null;
        }

        // Returns the field as it stands when the method ends; the data arrives later through the
        // callback.
        return logs;
    }


}
