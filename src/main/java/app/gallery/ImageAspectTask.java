/*
 * Sizes and loads one cached GIF item into a Fresco SimpleDraweeView. The background step
 * downloads the item's image with Picasso only to measure its width-to-height ratio. The UI step
 * then picks layout parameters from that ratio and the screen orientation, sets the view's aspect
 * ratio, and attaches a Fresco controller that loads the same URL with animations autoplaying. The
 * single string argument is the item's index in AppConstants.cachedItems, and it is passed through
 * unchanged as the task result.
 */
package app.gallery;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.IOException;

import app.ads.AppConstants;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.Picasso;
import model.GifItem;

public final class ImageAspectTask extends AsyncTask<String, Void, String> {
    /**
     * Written on the background thread and read in onPostExecute. It stays 0 if the download
     * throws, which then takes the under-0.6 layout branch.
     */
    public float aspectRatio;
    public final SimpleDraweeView imageView;
    public final ProgressBar progressBar;
    public final GifDetailsPagerAdapter parent;

    public ImageAspectTask(GifDetailsPagerAdapter adapter, SimpleDraweeView simpleDraweeView, ProgressBar progressBar) {
        super();
        this.parent = adapter;
        this.imageView = simpleDraweeView;
        this.progressBar = progressBar;
    }

    @Override
    public final String doInBackground(String[] strings) {
        Bitmap bitmap;
        try {
            Picasso loader = Picasso.get();
            // Spaces in the URL are encoded as %20 before loading, and the Fresco URI below gets
            // the same replacement so both requests use the same address.
            bitmap = loader.load(((GifItem) AppConstants.cachedItems.get(Integer.parseInt(strings[0]))).imageUrl.replace(" ", "%20")).get();
            // For example, a 600x1000 image gives 0.6, which sits exactly on the fill-width
            // boundary for portrait.
            this.aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        }
        // The index is returned even when the download failed, so onPostExecute can still look up
        // the item and load it.
        return strings[0];
    }

    @Override
    public final void onPostExecute(String object) {
        RelativeLayout.LayoutParams layoutParams;
        // At a ratio of 0.6 or more, a portrait screen fills the width and wraps the height; below
        // it, the height fills. Landscape reverses this.
        if (parent.activity.adHelper.isLandscape()) {
            layoutParams = ((double) this.aspectRatio >= 0.6 ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT) : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            layoutParams = ((double) this.aspectRatio >= 0.6 ? new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) : new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Rule 13 is RelativeLayout.CENTER_IN_PARENT, which centers the image within its parent.
        layoutParams.addRule(13);
        SimpleDraweeView view = imageView;
        view.setLayoutParams(layoutParams);
        view.setAspectRatio(this.aspectRatio);
        ImageLoadListener listener = new ImageLoadListener(this, 1);
        Uri uri = Uri.parse(((GifItem) AppConstants.cachedItems.get(Integer.parseInt(object))).imageUrl.replace(" ", "%20"));
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setUri(uri);
        builder.setControllerListener(listener);
        builder.setAutoPlayAnimations(true);
        view.setController(builder.build());
        super.onPostExecute(object);
    }
}
