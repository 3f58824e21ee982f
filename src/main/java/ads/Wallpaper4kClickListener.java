package ads;

import android.view.View;

/**
 * Click listener that forwards the index captured at bind time to the Wallpaper4kAdapter's
 * listener.
 */
public final class Wallpaper4kClickListener implements View.OnClickListener {
    public final Wallpaper4kAdapter adapter;
    public final int position;

    public Wallpaper4kClickListener(Wallpaper4kAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onItemClick(this.position);
    }
}
