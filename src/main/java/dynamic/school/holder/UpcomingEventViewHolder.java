/*
 * Caches the detail and date text views of one upcoming-event row, which UpcomingEventAdapter
 * colours and fills on each bind.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class UpcomingEventViewHolder extends RecyclerView.ViewHolder {
    public TextView detail;
    public TextView date;

    public UpcomingEventViewHolder(@NonNull View itemView) {
        super(itemView);
        detail = itemView.findViewById(R.id.iueDetail);
        date = itemView.findViewById(R.id.iueDate);
    }
}
