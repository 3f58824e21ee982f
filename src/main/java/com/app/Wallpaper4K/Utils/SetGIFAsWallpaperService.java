/*
 * A live-wallpaper service where each onCreateEngine call returns a new WallpaperEngine bound to
 * this service.
 */
package com.app.Wallpaper4K.Utils;

import android.service.wallpaper.WallpaperService;

import helpers.WallpaperEngine;

public class SetGIFAsWallpaperService extends WallpaperService {

    @Override
    public final Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
