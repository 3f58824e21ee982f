package app.ads;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer for the wallpaper tabs. The page leaving to the left slides off as usual; the
 * page coming from the right stays in place, fading in and growing from 75% as it is uncovered.
 * The pager draws pages in reverse order, so the sliding page stays on top.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // position is -1 for the page fully off to the left, 0 for the page in view and 1 for the
        // page fully off to the right.
        if (position <= 0 || position >= 1) {
            page.setAlpha(position <= -1 || position >= 1 ? 0 : 1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            float scale = 0.75f + 0.25f * (1 - position);
            page.setAlpha(1 - position);
            // Cancels the pager's own scroll so the page stays where it is.
            page.setTranslationX(page.getWidth() * -position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
