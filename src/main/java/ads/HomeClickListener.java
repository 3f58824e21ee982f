/*
 * Forwards a click on a home card to HomeCardAdapter's item listener, with the position stored
 * when the card's listener was created.
 */
package ads;

import android.view.View;

import adapters.HomeCardAdapter;

public final class HomeClickListener implements View.OnClickListener {
    public final HomeCardAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        this.adapter.clickListener.onItemClick(this.position);
    }

    public HomeClickListener(HomeCardAdapter homeAdapter, int i) {
        this.adapter = homeAdapter;
        this.position = i;
    }
}
