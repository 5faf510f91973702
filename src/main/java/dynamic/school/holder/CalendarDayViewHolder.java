/*
 * Caches the root layout and the two day labels of one calendar-day row, so binding code can write
 * to them directly. Each lookup runs once per holder, and an id missing from the inflated layout
 * leaves its field null.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class CalendarDayViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout root;
    public TextView day;
    public TextView englishDay;

    public CalendarDayViewHolder(View itemView) {
        super(itemView);
        root = itemView.findViewById(R.id.sicdRoot);
        day = itemView.findViewById(R.id.single_item_calendar_txtDay);
        englishDay = itemView.findViewById(R.id.single_item_calendar_txtEngDay);
    }
}
