/*
 * Gives every tenth grid position (9, 19, 29 and so on) a span of 3 and all others 1; position 19
 * gives 19 % 10 = 9, so span 3.
 */
package app.gallery;

import androidx.recyclerview.widget.GridLayoutManager;


public final class GifGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public final int getSpanSize(int i) {
        if (i % 10 == 9) {
            return 3;
        }
        return 1;
    }
}
