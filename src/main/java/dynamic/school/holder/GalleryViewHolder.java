/*
 * Caches the image, title, description and enclosing layout of one gallery row. The lookups run
 * once per holder and are reused each time the row is recycled for another item. An id missing
 * from the row layout leaves that field null.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class GalleryViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;
    public TextView title;
    public TextView description;
    public RelativeLayout root;

    public GalleryViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.single_item_gallery_imageView);
        title = itemView.findViewById(R.id.single_item_gallery_txtTitle);
        description = itemView.findViewById(R.id.sig_description);
        root = itemView.findViewById(R.id.single_item_gallery_RelativeLayout);
    }
}
