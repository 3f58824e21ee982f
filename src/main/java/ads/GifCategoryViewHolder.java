/*
 * Caches the three views of a category row: the rounded image, the title text and the LinearLayout
 * that GifCategoryAdapter makes clickable, found once so each bind avoids findViewById.
 */
package ads;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class GifCategoryViewHolder extends RecyclerView.ViewHolder {
    public final RoundedImageView imageView;
    public final LinearLayout layout;
    public final TextView titleText;

    public GifCategoryViewHolder(View view) {
        super(view);
        this.imageView = view.findViewById(R.id.iv_cat);
        this.titleText = view.findViewById(R.id.tv_cat_title);
        this.layout = view.findViewById(R.id.ll_cat);
    }
}
