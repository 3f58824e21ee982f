/*
 * Passes a GIF cell click to GifsAdapter's item listener with the index that bindGifItem stored,
 * which already excludes ad rows.
 */
package ads;

import android.view.View;

public final class WallClickListener implements View.OnClickListener {
    public final GifsAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        this.adapter.clickListener.onItemClick(this.position);
    }

    public WallClickListener(GifsAdapter gifsAdapter, int i) {
        this.adapter = gifsAdapter;
        this.position = i;
    }
}
