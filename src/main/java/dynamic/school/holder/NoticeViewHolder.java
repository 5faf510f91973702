/*
 * Caches the title, image, date, description and card of one notice row, so an adapter can bind a
 * notice without searching the view tree again. All five ids share a double-underscore prefix,
 * which must match the layout exactly or that field stays null.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class NoticeViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView image;
    public TextView date;
    public TextView description;
    public CardView card;

    public NoticeViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.single_item__notice_txtTitle);
        image = itemView.findViewById(R.id.single_item__notice_imageView);
        date = itemView.findViewById(R.id.single_item__notice_txtDate);
        description = itemView.findViewById(R.id.single_item__notice_txtDescription);
        card = itemView.findViewById(R.id.single_item__notice_cardView);
    }
}
