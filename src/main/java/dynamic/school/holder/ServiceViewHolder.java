/*
 * Caches the title, image, summary text and surrounding card of one service row. The lookups run
 * once when the holder is created, and a binding adapter then only writes values into these public
 * fields.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class ServiceViewHolder extends RecyclerView.ViewHolder {
    public TextView title;
    public ImageView image;
    public TextView summary;
    public CardView card;

    public ServiceViewHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.single_item_service_txtTitle);
        image = itemView.findViewById(R.id.single_item_service_imageView);
        summary = itemView.findViewById(R.id.single_item_service_txtsummary);
        card = itemView.findViewById(R.id.single_item_service_cardView);
    }
}
