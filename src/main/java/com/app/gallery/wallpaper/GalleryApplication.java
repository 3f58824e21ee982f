package com.app.gallery.wallpaper;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

public class GalleryApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // Java memory and no native code (so Java transcoding), so images also decode where
        // Fresco's native libraries cannot load (the Robolectric host).
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true)
                .build());
    }
}
