package com.app.gallery.wallpaper;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;

public class GalleryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
