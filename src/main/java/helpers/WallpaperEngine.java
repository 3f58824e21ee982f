package helpers;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Movie;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.app.Wallpaper4K.Utils.SetGIFAsWallpaperService;

/**
 * Live wallpaper engine that plays the GIF last saved by AdManager.saveGifToGallery, which stores
 * its folder as "path" and its file name as "gif_name" in the status_app preferences. Frames are
 * drawn about 25 times a second while the wallpaper is visible.
 */
public final class WallpaperEngine extends WallpaperService.Engine implements Runnable {
    public final SetGIFAsWallpaperService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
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
            SharedPreferences preferences = service.getSharedPreferences("status_app", 0);
            String path = preferences.getString("path", "") + "/" + preferences.getString("gif_name", "");
            if (!path.equals(moviePath)) {
                moviePath = path;
                movie = Movie.decodeFile(path);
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

    /**
     * Draws the frame for the current time, filling the screen with the GIF centred and its
     * proportions kept, then asks for the next frame while visible.
     */
    @Override
    public void run() {
        SurfaceHolder holder = getSurfaceHolder();
        Canvas canvas = holder.lockCanvas();
        if (canvas != null) {
            canvas.drawColor(Color.BLACK);
            if (movie != null && movie.width() > 0 && movie.height() > 0) {
                int duration = movie.duration();
                movie.setTime(duration > 0 ? (int) ((SystemClock.uptimeMillis() - startTime) % duration) : 0);
                float scale = Math.max((float) canvas.getWidth() / movie.width(), (float) canvas.getHeight() / movie.height());
                canvas.translate((canvas.getWidth() - movie.width() * scale) / 2, (canvas.getHeight() - movie.height() * scale) / 2);
                canvas.scale(scale, scale);
                movie.draw(canvas, 0, 0);
            }
            holder.unlockCanvasAndPost(canvas);
        }
        if (visible) {
            handler.postDelayed(this, 40);
        }
    }
}
