/*
 * Checks LogViewModel's choice of notification-log endpoint by login type, and how the two
 * language preferences shape the posted log time. Each fetch sends one request to a MockWebServer.
 * The display cases wait on the main looper for the posted list.
 */
package dynamic.school.viewmodel;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import androidx.lifecycle.LiveData;

import dynamic.school.SchoolApi;
import dynamic.school.informatics.mvvm.model.LogModel;

import java.util.List;
import java.util.TimeZone;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogViewModelTest {
    @Rule
    public MockWebServer server = SchoolApi.server();

    @Test
    public void loginChoosesTheLog() throws Exception {
        // Each row is login type, student id and teacher id. Type 1 asks for the student log with
        // id 7, and types 2 to 4 ask for the teacher log, where type 2 sends teacherId 0 rather
        // than 9.
        int[][] cases = {{1, 7, 9}, {3, 7, 9}, {4, 7, 9}, {2, 7, 9}};
        String[] expected = {"/api/notificationlog/student?guid=YOUR_SCHOOL_GUID&studentId=7",
                "/api/notificationlog/teacher?guid=YOUR_SCHOOL_GUID&teacherId=9",
                "/api/notificationlog/teacher?guid=YOUR_SCHOOL_GUID&teacherId=9",
                "/api/notificationlog/teacher?guid=YOUR_SCHOOL_GUID&teacherId=0"};
        for (int i = 0; i < cases.length; i++) {
            server.enqueue(new MockResponse().setBody("[]"));
            new LogViewModel().fetchNotificationLogs(cases[i][1], cases[i][2], cases[i][0]);
            assertEquals(expected[i], server.takeRequest().getPath());
        }
    }

    @Test
    public void thePreferencesChooseTheDisplayText() throws Exception {
        // Kathmandu is UTC+5:45, so a server time read as UTC moves from 20:30 to 02:15 on the
        // next day.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kathmandu"));
        // With nepali set, the time is shown as the server gave it; Nepali digits then show only
        // the date, in Devanagari digits.
        assertEquals("२०२४-०५-०१", display(true, true));
        assertEquals("2024-05-01 08:30 PM", display(true, false));
        assertEquals("२०२४-०५-०२", display(false, true));
        // With nepali unset, the time is read as UTC and moved to the device zone, giving
        // 2024-05-02 02:15 AM.
        assertEquals("2024-05-02 02:15 AM", display(false, false));
    }

    private String display(boolean nepali, boolean nepaliDigits) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("nepali", nepali).putBoolean("nepali_digits", nepaliDigits).commit();
        server.enqueue(new MockResponse().setBody("[{\"logDateTime\":\"2024-05-01T20:30:00\"}]"));
        LiveData<List<LogModel>> logs = new LogViewModel().fetchNotificationLogs(7, 9, 1);
        SchoolApi.await(() -> logs.getValue() != null);
        return logs.getValue().get(0).getLogDateTime();
    }
}
