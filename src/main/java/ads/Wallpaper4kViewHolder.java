/*
 * Looks up the tile's four views once, when the holder is created, so that each later bind reuses
 * them instead of searching the layout again.
 */
package ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

/**
 * Views of a 4K / live wallpaper tile in item_4kwallpaper_big.
 */
public final class Wallpaper4kViewHolder extends RecyclerView.ViewHolder {

    public final ImageView image;
    public final TextView title;
    public final ImageView liveIcon;
    public final ImageView vipIcon;

    public Wallpaper4kViewHolder(View itemView) {
        super(itemView);

        // Each id must be in the inflated layout: a missing one leaves its field null, and a view
        // of another type throws ClassCastException here.
        image = itemView.findViewById(R.id.iv_4k);
        title = itemView.findViewById(R.id.tv_4k_title);
        liveIcon = itemView.findViewById(R.id.iv_4k_live);
        vipIcon = itemView.findViewById(R.id.iv_4k_vip);
    }
}
