/*
 * Caches the heading, date and card of one timeline row, and styles the row's TimelineView from
 * the view type the adapter passes in.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.informatics.utils.timelineView.TimelineView;
import dynamic.school.littlebudhaJkp2.R;

public class TimelineViewHolder extends RecyclerView.ViewHolder {
    public TextView heading;
    public TextView date;
    public CardView card;


    public TimelineViewHolder(View itemView, int viewType) {
        super(itemView);
        heading = itemView.findViewById(R.id.lf_txtheading);
        date = itemView.findViewById(R.id.lf_date_timw);
        card = itemView.findViewById(R.id.lf_cardView);
        // The timeline view is not kept in a field and is configured only here, so its look is
        // fixed by the view type this holder was created for.
        TimelineView timelineView = itemView.findViewById(R.id.timeline);
        timelineView.applyViewType(viewType);
    }
}
