/*
 * Caches the four text views and the round image of one contact row, so an adapter can fill a
 * contact without searching the view tree again. The lookups run once, in the constructor, when
 * the row is first inflated.
 */
package dynamic.school.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dynamic.school.customview.CircularImageView;
import dynamic.school.littlebudhaJkp2.R;

public class ContactViewHolder extends RecyclerView.ViewHolder {
    public TextView name;
    public TextView destination;
    public TextView address;
    public TextView phoneNumber;
    /**
     * A CircularImageView from the app's customview package rather than a plain ImageView.
     */
    public CircularImageView image;

    public ContactViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.single_item_contacts_txtName);
        destination = itemView.findViewById(R.id.single_item_contacts_txtDestination);
        address = itemView.findViewById(R.id.single_item_contacts_txtAddress);
        phoneNumber = itemView.findViewById(R.id.single_item_contacts_txtPhoneNumber);
        image = itemView.findViewById(R.id.single_item_contacts_circularImage);
    }
}
