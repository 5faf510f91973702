package dynamic.school.upcoming;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.SchoolApi;
import dynamic.school.littlebudhaJkp2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start under its host, Robolectric: opens the launcher activity against the server that
 * school.api.url names and prints what each row shows, or the Toast's text. It asserts nothing, and
 * runs only when named: mvn -B -q test -Dtest=UpcomingEventLaunch -Dschool.api.url=http://localhost:8080/
 */
@RunWith(RobolectricTestRunner.class)
public class UpcomingEventLaunch {

    @Test
    public void launch() throws Exception {
        RecyclerView list = Robolectric.setupActivity(UpcomingEventActivity.class).findViewById(R.id.upcomingEventList);
        SchoolApi.await(() -> list.getChildCount() > 0 || ShadowToast.getLatestToast() != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.iueDetail);
            TextView date = list.getChildAt(i).findViewById(R.id.iueDate);
            System.out.println(title.getText() + " | " + date.getText());
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
