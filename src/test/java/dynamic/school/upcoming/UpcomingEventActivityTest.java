/*
 * Runs UpcomingEventActivity against a MockWebServer and checks the rows it lists from a good
 * reply and the Toast it shows for an error code.
 */
package dynamic.school.upcoming;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.SchoolApi;
import dynamic.school.littlebudhaJkp2.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpcomingEventActivityTest {
    @Rule
    public MockWebServer server = SchoolApi.server();

    @Test
    public void showsARowForEachServedEvent() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":true,\"data\":["
                + "{\"title\":\"New Year\",\"startDate\":\"2081-01-01\",\"forDate\":\"2081-01-01\",\"endDate\":\"2081-01-01\"},"
                + "{\"title\":\"Exams\",\"startDate\":\"2081-03-10\",\"forDate\":\"2081-03-12\",\"endDate\":\"2081-03-20\"}]}"));
        RecyclerView list = Robolectric.setupActivity(UpcomingEventActivity.class).findViewById(R.id.upcomingEventList);
        // Replies are handed over on the main looper, so await idles it until both rows exist.
        SchoolApi.await(() -> list.getChildCount() == 2);

        assertEquals("New Year", ((TextView) list.getChildAt(0).findViewById(R.id.iueDetail)).getText().toString());
        assertEquals("Baisakh 1, 2081", ((TextView) list.getChildAt(0).findViewById(R.id.iueDate)).getText().toString());
        assertEquals("Exams", ((TextView) list.getChildAt(1).findViewById(R.id.iueDetail)).getText().toString());
        // The row shows forDate, not startDate: Exams has forDate 2081-03-12, and month 3 is Asar,
        // giving "Asar 12, 2081".
        assertEquals("Asar 12, 2081", ((TextView) list.getChildAt(1).findViewById(R.id.iueDate)).getText().toString());
    }

    @Test
    public void anErrorReplyShowsTheMessage() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Robolectric.setupActivity(UpcomingEventActivity.class);
        SchoolApi.await(() -> ShadowToast.getLatestToast() != null);

        // A 500 reply yields status false with this message built from the code, and the activity
        // toasts that message.
        assertEquals("Failure because of code : 500", ShadowToast.getTextOfLatestToast());
    }
}
