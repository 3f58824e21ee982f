/*
 * Holds the ad row of the GIF grid. adContainer is the FrameLayout into which GifsAdapter adds and
 * removes its banner or native ad views.
 */
package ads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

public final class AdViewHolder2 extends RecyclerView.ViewHolder {
    public final FrameLayout adContainer;

    public AdViewHolder2(View view) {
        super(view);
        this.adContainer = view.findViewById(R.id.adView);
        TextView testText = view.findViewById(R.id.tv_test);
    }
}
