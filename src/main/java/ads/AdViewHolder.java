/*
 * Holds one ad row and looks up its FrameLayout once; the adapters clear that container and put a
 * banner or native ad into it on each bind.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class AdViewHolder extends RecyclerView.ViewHolder {

    public final FrameLayout adContainer;

    public AdViewHolder(View itemView) {
        super(itemView);
        adContainer = itemView.findViewById(R.id.adView);
        TextView test = itemView.findViewById(R.id.tv_test);
    }
}
