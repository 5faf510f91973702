/*
 * Fetches school events, either for a date range or for the whole calendar, and turns each event's
 * start, for-date and end strings into readable Nepali dates. Each fetchEventList call starts a
 * new request and returns the same LiveData. That LiveData later receives one EventModel: status
 * true with the converted list after a successful response with a body, or status false with a
 * message after an HTTP error or a network failure.
 */
package dynamic.school.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import dynamic.school.common.calendar.date.NepaliDate;
import dynamic.school.common.calendar.date.NepaliMonthNames;
import dynamic.school.informatics.mvvm.model.EventModel;
import dynamic.school.informatics.network.MyNetworkClient;
import dynamic.school.network.RetrofitServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

public class EventViewModel extends ViewModel {

    private MutableLiveData<EventModel> events = new MutableLiveData<>();

    public LiveData<EventModel> fetchEventList(String toDate, String fromDate, boolean isMonthly) {
        Timber.e("fetchEventList: toDate " + toDate + "fromDate " + fromDate);
        MyNetworkClient client = RetrofitServiceFactory.create(MyNetworkClient.class);
        // When isMonthly is true the range request is used, and it takes fromDate before toDate,
        // the reverse of this method's parameter order; otherwise both dates are ignored and the
        // whole calendar is requested.
        Call<EventModel> call = isMonthly ? client.getMonthlyEvent("YOUR_SCHOOL_GUID", fromDate, toDate) : client.getAllEventCalendar("YOUR_SCHOOL_GUID");
        EventModel model = new EventModel();
        // A new model for each call starts as failed; only the success branch sets status to true,
        // so observers can tell errors apart by status alone.
        model.setStatus(false);
        call.enqueue(new Callback<EventModel>() {
            @Override
            public void onResponse(@NonNull Call<EventModel> call, @NonNull Response<EventModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    model.setStatus(true);
                    List<EventModel.DataBean> results = new ArrayList<>();
                    List<EventModel.DataBean> events = response.body().getData();
                    if (events != null)
                        for (EventModel.DataBean event : events) {
                            // events whose dates cannot be parsed are left out of the results
                            try {
                                // Keeps the text before the first T and splits it on hyphens, e.g.
                                // "2080-05-17T00:00:00" gives ["2080", "05", "17"]; a null date,
                                // fewer than three parts or non-digit text throws, and the catch
                                // drops the event.
                                String[] startDateParts = event.getStartDate().split("T")[0].split("-");
                                String[] forDateParts = event.getForDate().split("T")[0].split("-");
                                String[] endDateParts = event.getEndDate().split("T")[0].split("-");

                                // The parsed numbers are used directly as a Nepali year, month and
                                // day, with no calendar conversion; normalize() is applied to each
                                // date before it is formatted.
                                NepaliDate startNepali = new NepaliDate(
                                        parseNumber(startDateParts[0]),
                                        parseNumber(startDateParts[1]),
                                        parseNumber(startDateParts[2])).normalize();

                                NepaliDate forDateNepali = new NepaliDate(
                                        parseNumber(forDateParts[0]),
                                        parseNumber(forDateParts[1]),
                                        parseNumber(forDateParts[2])).normalize();

                                NepaliDate endNepali = new NepaliDate(
                                        parseNumber(endDateParts[0]),
                                        parseNumber(endDateParts[1]),
                                        parseNumber(endDateParts[2])).normalize();

                                // The formatted strings are written back onto the event objects
                                // from the response body, and those same objects are then added to
                                // the results.
                                event.setStartDateNepali(formatNepaliDate(startNepali));
                                event.setForDateNepali(formatNepaliDate(forDateNepali));
                                event.setEndDateNepali(formatNepaliDate(endNepali));

                                results.add(event);
                            } catch (Exception ignored) {
                            }

                        }
                    // Replaces the data with only the events that converted; a missing or empty
                    // data list gives an empty list with status still true.
                    model.setData(results);

                } else {
                    // Also reached for a successful status whose body is null; the message then
                    // carries that success code.
                    model.setMessage("Failure because of code : " + response.code());
                }

                events.postValue(model);
            }

            @Override
            public void onFailure(@NonNull Call<EventModel> call, @NonNull Throwable t) {
                // The status stays false from the start, so observers see a failure with the
                // exception's message, which may be null.
                model.setMessage(t.getMessage());
                events.postValue(model);
            }
        });

        return events;
    }

    /**
     * Produces month name, day, year; for month 5, day 17 and year 2080 this gives the name
     * NepaliMonthNames returns for month 5, followed by "17, 2080".
     */
    private String formatNepaliDate(NepaliDate date) {
        return String.format("%s %s, %s",
                NepaliMonthNames.getMonthName(date.month),
                date.day,
                date.year);
    }

    /**
     * Throws NumberFormatException on empty or non-numeric text, which the caller's catch turns
     * into skipping that event.
     */
    private int parseNumber(String value) {
        return Integer.parseInt(value);
    }


}
