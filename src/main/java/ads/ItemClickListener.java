/*
 * Forwards a click to the adapter's clickListener with the position captured when this listener
 * was built.
 */
package ads;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final ImageWallAdapter owner;
    public final int position;

    public ItemClickListener(ImageWallAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        owner.clickListener.onItemClick(position);

    }
}
