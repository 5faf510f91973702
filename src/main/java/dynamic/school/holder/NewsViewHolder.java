/*
 * Caches the title, date and description text views of one news row, plus the linear layout around
 * them. The lookups run once in the constructor, so binding only sets values. The ids must exist
 * in the inflated row view, or the matching field stays null.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class NewsViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public TextView date;
    public TextView description;
    public LinearLayout container;

    public NewsViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.fragment_news_txtTitle);
        date = itemView.findViewById(R.id.fragment_news_txtDate);
        description = itemView.findViewById(R.id.fragment_news_txtDescription);
        container = itemView.findViewById(R.id.fragment_news_linearLayout);
    }
}
