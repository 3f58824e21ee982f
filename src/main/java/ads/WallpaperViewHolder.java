/*
 * Looks up the views of one wallpaper grid cell once, when the row is inflated, so
 * WallpaperAdapter can size, load and wire them on each bind without searching the view tree
 * again.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class WallpaperViewHolder extends RecyclerView.ViewHolder {

    public final RoundedImageView image;
    public final TextView categoryText;
    public final View overlay;
    public final RelativeLayout rootLayout;
    public final LikeButton likeButton;
    public final ImageView vipIcon;

    public WallpaperViewHolder(View itemView) {
        super(itemView);

        image = itemView.findViewById(R.id.iv_wall);
        categoryText = itemView.findViewById(R.id.tv_wall_cat);
        overlay = itemView.findViewById(R.id.view_wall);
        // FavoriteListener anchors its snackbars to this root layout.
        rootLayout = itemView.findViewById(R.id.rootlayout);
        // WallpaperAdapter resets this LikeButton's liked state and its like listener on every
        // bind.
        likeButton = itemView.findViewById(R.id.button_wall_fav);
        vipIcon = itemView.findViewById(R.id.ivVIP);
    }
}
