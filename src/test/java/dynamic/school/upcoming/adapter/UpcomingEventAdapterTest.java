/*
 * Binds two events parsed by Gson into a laid-out RecyclerView and checks each row's text and
 * colours. It then rebinds a used holder to the other event.
 */
package dynamic.school.upcoming.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import dynamic.school.holder.UpcomingEventViewHolder;
import dynamic.school.informatics.mvvm.model.EventModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UpcomingEventAdapterTest {

    @Test
    public void rowsShowTitleAndDateInTheHolidayOrEventColours() {
        // The first event is a holiday with no colour code; the second is an ordinary event with
        // one.
        EventModel.DataBean[] events = new Gson().fromJson("[{\"title\":\"Dashain\",\"isHoliday\":true},"
                + "{\"title\":\"Sports day\",\"isHoliday\":false,\"colorCode\":\"#3366FF\"}]",
                EventModel.DataBean[].class);
        // The JSON has no dates, so the date views must show exactly these set texts.
        events[0].setForDateNepali("Asoj 25, 2081");
        events[1].setForDateNepali("Poush 3, 2081");
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        UpcomingEventAdapter adapter = new UpcomingEventAdapter(Arrays.asList(events));
        list.setAdapter(adapter);
        // Without measure and layout the RecyclerView creates no holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        UpcomingEventViewHolder holiday = (UpcomingEventViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Dashain", holiday.detail.getText().toString());
        assertEquals("Asoj 25, 2081", holiday.date.getText().toString());
        // A holiday row turns both title and date this red.
        assertEquals(0xFFD32F2F, holiday.detail.getCurrentTextColor());
        assertEquals(0xFFD32F2F, holiday.date.getCurrentTextColor());

        UpcomingEventViewHolder coloured = (UpcomingEventViewHolder) list.findViewHolderForAdapterPosition(1);
        // A non-holiday colour code becomes the title's background, with white title text over it
        // and the date left black.
        assertEquals(0xFF3366FF, ((ColorDrawable) coloured.detail.getBackground()).getColor());
        assertEquals(Color.WHITE, coloured.detail.getCurrentTextColor());
        assertEquals(Color.BLACK, coloured.date.getCurrentTextColor());
        assertEquals("Poush 3, 2081", coloured.date.getText().toString());

        // Rebinding the coloured holder to the holiday must clear the old background and recolour
        // the text, so a recycled row keeps nothing from its last event.
        adapter.onBindViewHolder(coloured, 0);
        assertNull(coloured.detail.getBackground());
        assertEquals(0xFFD32F2F, coloured.detail.getCurrentTextColor());
    }
}
