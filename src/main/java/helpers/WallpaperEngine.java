package helpers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.app.Wallpaper4K.Utils.SetGIFAsWallpaperService;

import java.io.File;
import java.io.IOException;

/**
 * Live wallpaper engine that plays the GIF last saved by AdManager.saveGifToGallery, which stores
 * its folder as "path" and its file name as "gif_name" in the status_app preferences. Frames are
 * drawn about 25 times a second while the wallpaper is visible.
 */
public final class WallpaperEngine extends WallpaperService.Engine implements Runnable {
    public final SetGIFAsWallpaperService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    // Android 9 and up decode the GIF to a drawable (animated when it has frames); older ones to a Movie.
    public Drawable gif;
    public Movie movie;
    public String moviePath;
    public boolean visible;
    public long startTime = SystemClock.uptimeMillis();

    public WallpaperEngine(SetGIFAsWallpaperService service) {
        service.super();
        this.service = service;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        handler.removeCallbacks(this);
        if (visible) {
            // The file is decoded again only when another GIF has been saved since.
            SharedPreferences preferences = service.getSharedPreferences("status_app", Context.MODE_PRIVATE);
            String path = preferences.getString("path", "") + "/" + preferences.getString("gif_name", "");
            if (!path.equals(moviePath)) {
                moviePath = path;
                if (Build.VERSION.SDK_INT >= 28) {
                    try {
                        gif = ImageDecoder.decodeDrawable(ImageDecoder.createSource(new File(path)));
                        if (gif instanceof AnimatedImageDrawable) {
                            ((AnimatedImageDrawable) gif).start();
                        }
                    } catch (IOException e) {
                        gif = null;
                    }
                } else {
                    movie = Movie.decodeFile(path);
                }
            }
            run();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        visible = false;
        handler.removeCallbacks(this);
        super.onSurfaceDestroyed(holder);
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(this);
        super.onDestroy();
    }

    /** Draws the current frame on the surface, then asks for the next one while visible. */
    @Override
    public void run() {
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            drawFrame(canvas);
            holder.unlockCanvasAndPost(canvas);
        }
        if (visible) {
            handler.postDelayed(this, 40);
        }
    }

    /** Fills the canvas with the GIF's frame for the current time, centred, its proportions kept. */
    public void drawFrame(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        int width = gif != null ? gif.getIntrinsicWidth() : movie != null ? movie.width() : 0;
        int height = gif != null ? gif.getIntrinsicHeight() : movie != null ? movie.height() : 0;
        if (width <= 0 || height <= 0) {
            return;
        }
        float scale = Math.max((float) canvas.getWidth() / width, (float) canvas.getHeight() / height);
        canvas.translate((canvas.getWidth() - width * scale) / 2, (canvas.getHeight() - height * scale) / 2);
        canvas.scale(scale, scale);
        if (gif != null) {
            gif.setBounds(0, 0, width, height);
            gif.draw(canvas);
        } else {
            int duration = movie.duration();
            movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
            movie.draw(canvas, 0, 0);
        }
    }
}
