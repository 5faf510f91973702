/*
 * Checks the list rows' views under Robolectric against a recording Canvas. One test builds each
 * view holder on its inflated row and requires every field it declares to be found. The others lay
 * out a TimelineView or a contact photo at a fixed size and compare the draw calls Recorder notes
 * with the geometry that size yields.
 */
package dynamic.school.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.informatics.utils.timelineView.TimelineView;
import dynamic.school.littlebudhaJkp2.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RowViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachHolderFindsEveryViewInItsRow() throws Exception {
        List<RecyclerView.ViewHolder> holders = Arrays.asList(
                new CalendarDayViewHolder(row(R.layout.single_item_calendar)),
                new ContactViewHolder(row(R.layout.single_item_contacts)),
                new GalleryViewHolder(row(R.layout.single_item_gallery)),
                new GalleryDetailViewHolder(row(R.layout.single_item_gallery_details)),
                new NewsViewHolder(row(R.layout.fragment_news)),
                new NoticeViewHolder(row(R.layout.single_item__notice)),
                new ServiceViewHolder(row(R.layout.single_item_service)),
                new TimelineViewHolder(row(R.layout.lf), TimelineView.NORMAL),
                new UpcomingEventViewHolder(row(R.layout.item_upcoming_event)));
        for (RecyclerView.ViewHolder holder : holders) {
            // getDeclaredFields lists only the holder's own fields, and field.get throws
            // IllegalAccessException for private ones, so each must be visible in this package. A
            // null means the holder found no view with that id in the row.
            for (Field field : holder.getClass().getDeclaredFields()) {
                assertNotNull(holder.getClass().getSimpleName() + "." + field.getName(), field.get(holder));
            }
        }
    }

    @Test
    public void timelineDrawsTheLineOnlyTowardsItsNeighbours() {
        // With drawTimeline's 40 by 100 layout the centre is (20, 50) and the marker radius is
        // min(40, 100) / 4 = 10. The upper line therefore runs 0 to 40 and the lower 60 to 100,
        // and the lines come before the marker because onDraw draws them first.
        assertEquals(Arrays.asList("line 0-40", "line 60-100", "marker"), drawTimeline(TimelineView.NORMAL));
        assertEquals(Arrays.asList("line 60-100", "marker"), drawTimeline(TimelineView.BEGIN));
        assertEquals(Arrays.asList("line 0-40", "marker"), drawTimeline(TimelineView.END));
        assertEquals(Collections.singletonList("marker"), drawTimeline(TimelineView.ONLY_ONE));
    }

    @Test
    public void contactPhotoIsClippedToACircle() {
        ContactViewHolder holder = new ContactViewHolder(row(R.layout.single_item_contacts));
        holder.image.setImageDrawable(new ColorDrawable(0xFF3366FF));
        // 64 by 48 gives a circle centred at (32, 24) with radius min(64, 48) / 2 = 24, whose
        // bounds are 8 to 56 across and 0 to 48 down.
        holder.image.layout(0, 0, 64, 48);
        Recorder canvas = new Recorder();
        holder.image.draw(canvas);
        // The clip must come before the image; clipping after drawing would leave the corners
        // painted.
        assertEquals(Arrays.asList("clip 8-56 0-48", "image"), canvas.calls);
    }

    private List<String> drawTimeline(int viewType) {
        View row = row(R.layout.lf);
        // The holder is built only for its effect on the row, where it applies viewType to the
        // timeline view.
        new TimelineViewHolder(row, viewType);
        View timeline = row.findViewById(R.id.timeline);
        timeline.layout(0, 0, 40, 100);
        Recorder canvas = new Recorder();
        timeline.draw(canvas);
        return canvas.calls;
    }

    private View row(int layout) {
        // Inflating against an unattached FrameLayout gives the row layout params from that parent
        // without adding it there.
        return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
    }

    /** Notes what a view draws. */
    private static class Recorder extends Canvas {
        final List<String> calls = new ArrayList<>();

        @Override
        public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
            calls.add(String.format("line %.0f-%.0f", startY, stopY));
        }

        @Override
        public void drawCircle(float cx, float cy, float radius, Paint paint) {
            calls.add("marker");
        }

        /**
         * ColorDrawable fills its bounds with drawRect(Rect, Paint), so this one call records the
         * whole image.
         */
        @Override
        public void drawRect(Rect rect, Paint paint) {
            calls.add("image");
        }

        @Override
        public boolean clipPath(Path path) {
            // Records the clip path's bounds, rounded, because the path itself can't be compared
            // as text.
            RectF bounds = new RectF();
            path.computeBounds(bounds, true);
            calls.add(String.format("clip %.0f-%.0f %.0f-%.0f", bounds.left, bounds.right, bounds.top, bounds.bottom));
            return true;
        }
    }
}
