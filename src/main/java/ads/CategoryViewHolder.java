/*
 * Holds a category card inflated from layout_categories, finding its rounded image and title once
 * so CategoryAdapter can bind them without repeated view lookups.
 */
package ads;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView title;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.iv_cat);
        title = itemView.findViewById(R.id.tv_cat_title);
    }


}
