/*
 * Caches the views of a home card: the root layout used for snackbars, the Fresco image, the like
 * button, the category text and the VIP icon.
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

public final class HomeViewHolder extends RecyclerView.ViewHolder {
    public final LikeButton likeButton;
    public final TextView categoryText;
    public final SimpleDraweeView imageView;
    public final RelativeLayout rootLayout;
    public final ImageView vipIcon;

    public HomeViewHolder(View view) {
        super(view);
        this.rootLayout = view.findViewById(R.id.rootlayout);
        this.imageView = view.findViewById(R.id.iv_home_latest);
        this.likeButton = view.findViewById(R.id.button_home_fav);
        this.categoryText = view.findViewById(R.id.tv_home_cat);
        // itemView is the view passed to super, so this searches the same tree as the lookups
        // above.
        this.vipIcon = this.itemView.findViewById(R.id.ivVIP);
    }
}
