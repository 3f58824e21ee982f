/*
 * Caches the views of a GIF cell for GifsAdapter: the root layout used for snackbars, the Fresco
 * image, the overlay sized in bindGifItem, the like button, the category text and the VIP icon.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.like.LikeButton;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class WallViewHolder extends RecyclerView.ViewHolder {
    public final LikeButton likeButton;
    public final TextView categoryText;
    public final SimpleDraweeView imageView;
    public final View overlayView;
    public final RelativeLayout rootLayout;
    public final ImageView vipIcon;

    public WallViewHolder(View view) {
        super(view);
        this.rootLayout = view.findViewById(R.id.rootlayout);
        this.imageView = view.findViewById(R.id.iv_wall);
        this.likeButton = view.findViewById(R.id.button_wall_fav);
        this.categoryText = view.findViewById(R.id.tv_wall_cat);
        this.overlayView = view.findViewById(R.id.view_wall);
        // itemView is the view given to super, so this searches the same tree as the lookups
        // above.
        this.vipIcon = this.itemView.findViewById(R.id.ivVIP);
    }
}
