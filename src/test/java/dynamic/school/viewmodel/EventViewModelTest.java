/*
 * Drives EventViewModel against a MockWebServer. One test checks the range request it sends and
 * how it filters and formats the reply's events. The other checks the status-false replies built
 * for an error code and for a server that is gone. Both wait on the main looper until the LiveData
 * holds a value.
 */
package dynamic.school.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import dynamic.school.SchoolApi;
import dynamic.school.informatics.mvvm.model.EventModel;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventViewModelTest {
    @Rule
    public MockWebServer server = SchoolApi.server();

    @Test
    public void rangeCallFormatsTheForDateAndDropsEventsWhoseDatesDoNotParse() throws Exception {
        // Three events: one with full date-times, one whose forDate "2081-x-15" can't be read, and
        // one whose month 13 must be carried into the next year.
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"data\":["
                + "{\"title\":\"New Year\",\"startDate\":\"2081-01-14T00:00:00\","
                + "\"forDate\":\"2081-01-15T00:00:00\",\"endDate\":\"2081-01-16T00:00:00\"},"
                + "{\"title\":\"Bad\",\"startDate\":\"2081-01-14\",\"forDate\":\"2081-x-15\","
                + "\"endDate\":\"2081-01-16\"},"
                + "{\"title\":\"Carried\",\"startDate\":\"2080-13-02\",\"forDate\":\"2080-13-02\","
                + "\"endDate\":\"2080-13-02\"}]}"));

        // The first argument becomes toDate and the second fromDate, and true selects the monthly
        // endpoint, as the asserts below show.
        LiveData<EventModel> events = new EventViewModel().fetchEventList("2081-01-30", "2081-01-01", true);
        SchoolApi.await(() -> events.getValue() != null);

        HttpUrl url = server.takeRequest().getRequestUrl();
        assertEquals("/api/events/monthly", url.encodedPath());
        assertEquals("2081-01-01", url.queryParameter("fromDate"));
        assertEquals("2081-01-30", url.queryParameter("toDate"));
        assertEquals("YOUR_SCHOOL_GUID", url.queryParameter("guid"));
        EventModel model = events.getValue();
        assertTrue(model.isStatus());
        // Bad is dropped, leaving New Year and Carried in server order.
        assertEquals(2, model.getData().size());
        assertEquals("New Year", model.getData().get(0).getTitle());
        // The time part is ignored: forDate 2081-01-15T00:00:00 becomes Baisakh 15, 2081.
        assertEquals("Baisakh 15, 2081", model.getData().get(0).getNepaliFormatted());
        // Carried's 2080-13-02 is normalized to month 1 of 2081, giving Baisakh 2, 2081.
        assertEquals("Baisakh 2, 2081", model.getData().get(1).getNepaliFormatted());
    }

    @Test
    public void anErrorCodeOrAFailureGivesStatusFalseAndAMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(503));
        EventViewModel viewModel = new EventViewModel();
        LiveData<EventModel> events = viewModel.fetchEventList(null, null, false);
        SchoolApi.await(() -> events.getValue() != null);

        assertEquals("/api/events", server.takeRequest().getRequestUrl().encodedPath());
        assertFalse(events.getValue().isStatus());
        assertEquals("Failure because of code : 503", events.getValue().getMessage());

        EventModel first = events.getValue();
        // With the server shut down the second fetch can't connect, and its result is posted to
        // the same LiveData the first call returned.
        server.shutdown();
        viewModel.fetchEventList(null, null, false);
        SchoolApi.await(() -> events.getValue() != first);
        assertFalse(events.getValue().isStatus());
        assertNotNull(events.getValue().getMessage());
    }
}
