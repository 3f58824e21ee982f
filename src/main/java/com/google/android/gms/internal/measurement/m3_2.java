package com.google.android.gms.internal.measurement;

import android.view.View;

import app.ads.AdManager;
import app.screens.HomeFragment;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.squareup.picasso.Callback;
import favorite.FavoriteListener;
import listeners.ProgressListener;
import model.GifItem;

/**
 * The app's listener for one of four jobs, chosen by kind c: 1 and 2 carry the progress dialog d
 * of a GIF (1) or wallpaper (2) rating request for the screen e; 3 hides the progress view d once
 * a wallpaper page image has loaded; 4 is the like button of HomeFragment e's today GIF, on its
 * root view d.
 */
public final class m3_2 implements ProgressListener, Callback, FavoriteListener {
    public final int c;
    public final Object d;
    public final Object e;

    public m3_2(int kind, Object host, Object view) {
        this.c = kind;
        this.e = host;
        this.d = view;
    }

    @Override
    public void onSuccess() {
        ((View) d).setVisibility(View.GONE);
    }

    @Override
    public void onError(Exception ex) {
        ((View) d).setVisibility(View.GONE);
    }

    @Override
    public void onLiked() {
        HomeFragment fragment = (HomeFragment) e;
        fragment.dbHelper.insertGif((GifItem) fragment.featuredList.get(0));
        AdManager.showSnackbar((View) d, fragment.getString(R.string.added_to_fav));
    }

    @Override
    public void onUnliked() {
        HomeFragment fragment = (HomeFragment) e;
        fragment.dbHelper.removeGif(((GifItem) fragment.featuredList.get(0)).id);
        AdManager.showSnackbar((View) d, fragment.getString(R.string.removed_from_fav));
    }
}
