package app.gallery;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import app.ads.AppConstants;

/**
 * PagerAdapter for paging through GIF details. Each page sizes and loads its GIF in an
 * ImageAspectTask; tapping the GIF toggles the bottom sheet state.
 */
public final class GifDetailsPagerAdapter extends PagerAdapter {
    public final GIFsDetailsActivity activity;
    public final LayoutInflater inflater;

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View pageView = this.inflater.inflate(R.layout.layout_vp_gif, container, false);
        SimpleDraweeView imageView = pageView.findViewById(R.id.iv_gif_details);
        ProgressBar progressBar = pageView.findViewById(R.id.pb_gif_details);

        // The task gets the index into the shared cachedItems list, which getCount also reads.
        new ImageAspectTask(this, imageView, progressBar).execute(String.valueOf(position));

        container.addView(pageView, 0);
        imageView.setOnClickListener(new GifBottomSheetToggleListener(this));
        return pageView;
    }

    public GifDetailsPagerAdapter(GIFsDetailsActivity activity) {
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final int getCount() {
        return AppConstants.cachedItems.size();
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
