/*
 * Caches the single image view of a gallery-detail row, found once when the holder is created and
 * reused on every rebind.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.littlebudhaJkp2.R;

public class GalleryDetailViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public GalleryDetailViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.single_item_gallery_details_imageView);
    }
}
