package app.gallery;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;

import java.io.File;
import java.io.IOException;

import app.ads.AdManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

public final class FileLoadCallback implements RequestListener<File> {
    public final int mode;
    public final Object target;
    public final Object data;
    /**
     * target and data are cast by mode: for 0, target is the screen that sets the wallpaper and
     * for 1 a GIFsDetailsActivity, with data the name String; otherwise data is a ProgressBar.
     */
    public FileLoadCallback(int mode,Object target,Object data) {
        this.mode=mode;
        this.target =target;
        this.data=data;
    }
    @Override
    public final boolean onLoadFailed(GlideException result, Object model, Target<File> target, boolean isFirstResource) {
        return false;
    }
    // Modes 0 and 1 handle a loaded file; any other mode hides the progress bar once the image is shown
    @Override
    public final boolean onResourceReady(File objModel, Object objResult, Target<File> task, DataSource source, boolean z) {
        // Modes 0 and 1 take the same path here; they differ only in onFileLoaded.
        return switch (mode) {
            case 0 -> {
                // The loaded model is cast to File, so these modes only work with file loads.
                onFileLoaded((File)objModel);
                yield true;
            }
            case 1 -> {
                onFileLoaded((File)objModel);
                yield true;
            }
            default -> {
                ((ProgressBar)data).setVisibility(View.GONE);
                yield false;
            }
        };
    }

    // Mode 0 saves the GIF to the gallery, any other mode saves and shares it
    public final void onFileLoaded(final File file) {
        switch(mode) {
            case 0: {
                try {
                    String nameStr = (String) data;
                    AdManager.saveGifToGallery((AppCompatActivity)target, AdManager.readFileBytes(file), AdManager.getFileName(nameStr));

                } catch (IOException exception) {
                    // Read or save failures are only logged; nothing is saved and the caller is
                    // not told.
                    exception.printStackTrace();
                }
                break;
            }
            // Same as mode 0, but the file is also shared after saving.
            default:
                try {
                    String nameStr = (String) this.data;
                    GIFsDetailsActivity.saveAndShareImage((GIFsDetailsActivity) this.target, AdManager.readFileBytes(file), AdManager.getFileName(nameStr));
                } catch (IOException exception) {
                    exception.printStackTrace();
                }
            break;
        }
    }
}
