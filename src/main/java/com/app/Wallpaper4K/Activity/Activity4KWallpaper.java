package com.app.Wallpaper4K.Activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;

import ads.Wallpaper4kAdapter;
import app.ads.AdManager;
import app.ads.AppConstants;
import app.async.WallpaperAsyncTask;
import app.gallery.FileLoadCallback;
import app.gallery.Wallpaper4kListener;
import holders.ItemHolder;
import holders.ItemViews;
import models.LiveItem;

/**
 * List of 4K / live wallpapers. The list is kept in AppConstants.gifList, so it is loaded from the
 * server once; later visits show it straight away. A tap sets an item as the live wallpaper.
 */
public class Activity4KWallpaper extends AppCompatActivity {
    public Wallpaper4kAdapter adapter;
    public AdManager adManager;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public View emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_by_cat);
        Toolbar toolbar = findViewById(R.id.toolbar_wall_by_cat);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        progressBar = findViewById(R.id.pb_wallcat);
        emptyView = findViewById(R.id.lyt_no_item);
        recyclerView = findViewById(R.id.rv_wall_by_cat);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Wallpaper4kAdapter(this, AppConstants.gifList, 0);
        Wallpaper4kListener listener = new Wallpaper4kListener(this);
        adapter.listener = listener;
        adManager = new AdManager(this, listener);

        // The task appends what it parses to gifList and sets isListLoaded, so a loaded list is
        // not fetched (and appended) again.
        if (AppConstants.isListLoaded) {
            progressBar.setVisibility(View.GONE);
            recyclerView.setAdapter(adapter);
            if (AppConstants.gifList.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            new WallpaperAsyncTask(new ItemHolder(new ItemViews(adapter, recyclerView, progressBar, emptyView))).execute(new String[]{AppConstants.baseUrl + AppConstants.liveQuery});
        }
    }

    /**
     * Saves the item's file for SetGIFAsWallpaperService, as the GIF details screen does, and
     * raises the item's set counter on the server.
     */
    public final void setAsWallpaper(final LiveItem item) {
        String url = AppConstants.baseUrl + item.imagePath;
        Glide.with(this).download(url.replace(" ", "%20")).listener(new FileLoadCallback(0, this, url)).submit();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> AdManager.downloadText(AppConstants.baseUrl + AppConstants.countSetQuery + item.id));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
