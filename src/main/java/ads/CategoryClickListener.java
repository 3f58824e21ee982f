/*
 * Forwards a click on a category row to the adapter's item listener, passing the row position
 * captured when that row was bound.
 */
package ads;

import android.view.View;

public final class CategoryClickListener implements View.OnClickListener {
    public final GifCategoryAdapter adapter;
    public final int position;

    @Override
    public void onClick(View view) {
        this.adapter.clickListener.onItemClick(this.position);
    }

    public CategoryClickListener(GifCategoryAdapter categoryAdapter, int i) {
        this.adapter = categoryAdapter;
        this.position = i;
    }
}
