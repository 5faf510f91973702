/*
 * Shows a list of events in a RecyclerView, one row per event with its title and Nepali-formatted
 * date. Holiday rows get red text and other rows black. An event with a colour code also gets that
 * colour as the title's background, with white title text. The context used to resolve colour
 * resources is taken from the parent in onCreateViewHolder.
 */
package dynamic.school.upcoming.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.holder.UpcomingEventViewHolder;
import dynamic.school.informatics.mvvm.model.EventModel;
import dynamic.school.littlebudhaJkp2.R;

import java.util.List;

public class UpcomingEventAdapter extends RecyclerView.Adapter<UpcomingEventViewHolder> {
    private List<EventModel.DataBean> events;
    private Context context;

    public UpcomingEventAdapter(List<EventModel.DataBean> events) {
        this.events = events;
    }

    /**
     * Does nothing for a null view or a null or empty colour string. Otherwise the string goes to
     * Color.parseColor, which throws IllegalArgumentException for text it does not recognise.
     */
    private void applyColorStyle(TextView view, String color) {
        if (view != null && color != null && !color.isEmpty()) {
            view.setBackgroundColor(Color.parseColor(color));
            view.setTextColor(Color.WHITE);
        }
    }

    @Override
    public int getItemCount() {
        // The list is stored as given, not copied, so later edits to it show only after the usual
        // notify calls; a null list throws here.
        return events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UpcomingEventViewHolder holder, int position) {
        EventModel.DataBean event = events.get(position);

        // Both colours and the title's background are set on every bind because a recycled holder
        // still carries the previous event's colours.
        int textColor = event.isIsHoliday() ? R.color.colorRed : R.color.colorBlack;
        holder.detail.setTextColor(context.getResources().getColor(textColor));
        holder.date.setTextColor(context.getResources().getColor(textColor));
        holder.detail.setBackground(null);

        // Runs after the red or black text and the cleared background are set, so a colour code
        // overrides them with its own background and white text.
        applyColorStyle(holder.detail, event.getColorCode());
        holder.detail.setText(event.getTitle());
        holder.date.setText(event.getNepaliFormatted());
    }

    @NonNull
    @Override
    public UpcomingEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upcoming_event, parent, false);
        // Stored on every call; binding reads it to turn colour resource ids into colour values.
        context = parent.getContext();
        return new UpcomingEventViewHolder(itemView);
    }
}
