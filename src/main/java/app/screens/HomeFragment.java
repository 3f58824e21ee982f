/*
 * Builds the home screen: a featured gif for the current day and hour, plus three horizontal
 * carousels (latest, most viewed, top rated), each with its own empty-state label. onCreateView
 * wires the views, the listeners and an AdManager, then starts the featured-item task. The four
 * lists start empty and are drawn by showContent, which onResume calls only once all four hold
 * items. A tap on a premium item that is not yet unlocked goes through the reward dialog. Any
 * other item opens by copying its whole list into a shared AppConstants list and passing only the
 * position in the intent.
 */
package app.screens;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.HomeCardAdapter;
import app.async.WallpaperLoadTask;
import model.GifItem;
import models.WallpaperItem;
import app.gallery.ImageLoadListener;
import app.ads.AdManager;
import app.ads.AppConstants;
import app.ads.WallpaperDatabase;

import com.app.gallery.wallpaper.Activity.GIFsDetailsActivity;
import com.app.gallery.wallpaper.Activity.MainActivity;
import com.app.gallery.wallpaper.Activity.WallPaperDetailsActivity;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.internal.measurement.m3_2;
import com.like.LikeButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.myDestiny.Gifs.WishesMessages.Chinese_Goodnight.R;
import com.safedk.android.utils.Logger;
import jp.wasabeef.recyclerview.adapters.AlphaInAnimationAdapter;
import jp.wasabeef.recyclerview.adapters.AnimationAdapter;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeFragment extends Fragment {

    /**
     * featuredList is read as GifItem in showContent, and the three carousel lists are handed to
     * HomeCardAdapter; all four are raw lists, so a wrong element type only fails at the cast.
     */
    public ArrayList latestList, mostViewList, ratedList, featuredList;

    public AdManager adManager;
    public WallpaperDatabase dbHelper;
    public WallpaperLoadTask todayTask;
    public FragmentManager fragmentManager;
    /**
     * Captured once in onCreateView and sent as day and hr in the featured query; Calendar numbers
     * DAY_OF_WEEK from 1 (Sunday) to 7 and HOUR_OF_DAY from 0 to 23.
     */
    public int dayOfWeek,hourOfDay;
    public RecyclerView latestRecycler, mostViewRecycler, ratedRecycler;
    public LinearLayout contentLayout;
    public TextView emptyLatestText, emptyMostViewText, emptyRatedText;
    public ProgressBar loadingProgress, todayProgress;
    public RoundedImageView todayImage;
    public SimpleDraweeView todayGif;

    /**
     * Premium flag, id and image URL of the last item tapped through openWallpaper or openGif; a
     * premium value of 1 marks a locked item. These are fields, not locals, so they outlast the
     * call.
     */
    public int itemPremium = 0;
    public String itemUrl, itemKey;



    /**
     * The framework recreates fragments through a public no-argument constructor, so this one has
     * to stay.
     */
    public HomeFragment(){
        new HomeInitializer(this);
    }


    // Opens a wallpaper, asking for a reward first when the item is premium and still locked
    public static void openWallpaper(HomeFragment fragment, String tag, int position, ArrayList list) {
        // An item opens at once when premium is anything other than 1, or when AdManager already
        // holds its id/URL pair; otherwise the reward dialog gets the position and the caller's
        // tag.
        fragment.itemPremium = ((WallpaperItem) list.get(position)).premium;
        fragment.itemKey = ((WallpaperItem) list.get(position)).id;
        fragment.itemUrl = ((WallpaperItem) list.get(position)).imageUrl;
        boolean isUnlocked = AdManager.containsPair(fragment.itemKey, fragment.itemUrl);
        if (fragment.itemPremium == 1 && !isUnlocked) {
            fragment.adManager.showRewardDialog(position, tag);
        } else {
            Intent intent = new Intent(fragment.getActivity(), WallPaperDetailsActivity.class);
            // The details screen receives only "pos", so it must find the same items in
            // AppConstants.recentItems; clearing before copying keeps them aligned, e.g. pos 3
            // here is element 3 there.
            ArrayList detailsList = AppConstants.recentItems;
            detailsList.clear();
            detailsList.addAll(list);
            intent.putExtra("pos", position);
            safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(fragment, intent);
        }
    }

    // Opens a gif, asking for a reward first when the item is premium and still locked
    public static void openGif(HomeFragment fragment, String tag, int position, ArrayList list) {
        fragment.itemPremium = ((GifItem) list.get(position)).premium;
        fragment.itemKey = ((GifItem) list.get(position)).id;
        fragment.itemUrl = ((GifItem) list.get(position)).imageUrl;
        boolean isUnlocked = AdManager.containsPair(fragment.itemKey, fragment.itemUrl);
        if (fragment.itemPremium == 1 && !isUnlocked) {
            // Same lock rule as openWallpaper, but the list elements must be GifItem.
            fragment.adManager.showRewardDialog(position, tag);
        } else {
            // The gif details screen works the same way, through AppConstants.cachedItems.
            fragment.openGifDetails(list, position);
        }
    }

    //VIEW CREATING
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Shared static flag; WallpaperFragment.onCreateView sets it back to false, so the view
        // created last decides its value.
        MainActivity.atHomeScreen = true;
        dbHelper = new WallpaperDatabase(getActivity());

        //SETTING UTILS FOR GETTING TODAY WALLS
        Calendar calendar=Calendar.getInstance();
        // Example: a Wednesday at 21:00 gives dayOfWeek 4 and hourOfDay 21, so the query ends in
        // "&day=4&hr=21".
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);


        //SETTING UP THE ADS UTIL
        adManager = new AdManager(getActivity(), new HomeItemCallback(this, 8));

        // getActivity() must be non-null here; this holds while the view is being created for an
        // attached fragment.
        fragmentManager = getActivity().getSupportFragmentManager();

        //LISTS FOR RECYCLERVIEWS
        latestList = new ArrayList<>();
        mostViewList = new ArrayList<>();
        ratedList = new ArrayList<>();
        featuredList = new ArrayList<>();

        //SETTING RECYCLERVIEWS
        Button btn_latest_all = view.findViewById(R.id.button_latest_all);
        Button btn_mostview_all = view.findViewById(R.id.button_mostview_all);
        Button btn_rated_all = view.findViewById(R.id.button_rated_all);

        emptyLatestText = view.findViewById(R.id.tv_empty_home_latest);
        emptyMostViewText = view.findViewById(R.id.tv_empty_home_mostview);
        emptyRatedText = view.findViewById(R.id.tv_empty_home_rated);

        Button btn_loadCats = view.findViewById(R.id.button_goto_cat);
        btn_loadCats.setOnClickListener(new CatsButtonListener(this));

        Button btn_load4k = view.findViewById(R.id.button_goto_wall);
        btn_load4k.setOnClickListener(new FourKWallButtonListener(this));

        latestRecycler = view.findViewById(R.id.rv_home_latest);
        latestRecycler.setHasFixedSize(true);
        // Each RecyclerView needs its own LayoutManager, because RecyclerView rejects one that is
        // already attached elsewhere.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        latestRecycler.setLayoutManager(layoutManager);

        mostViewRecycler = view.findViewById(R.id.rv_home_mostview);
        mostViewRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mostViewRecycler.setLayoutManager(layoutManager1);

        ratedRecycler = view.findViewById(R.id.rv_home_rated);
        ratedRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        ratedRecycler.setLayoutManager(layoutManager2);

        LikeButton likeButton = view.findViewById(R.id.button_today_fav);
        likeButton.setOnLikeListener(new m3_2(4, this, view));


        //SETTING UP THE TODAYWALL
        todayImage = view.findViewById(R.id.iv_home_today);
        todayImage.setOnClickListener(new TodayButtonListener(this));
        todayGif = view.findViewById(R.id.iv_home_today_gif);
        todayGif.setOnClickListener(new TodayCardListener(this));

        //SETTING LOADING LAYOUTS
        contentLayout = view.findViewById(R.id.ll_main_home);
        loadingProgress = view.findViewById(R.id.pb_home);
        todayProgress = view.findViewById(R.id.pb_today);

        //SETTING BUTTONS
        btn_latest_all.setOnClickListener(new LatestAllButtonListener(this));
        btn_mostview_all.setOnClickListener(new MostViewAllButtonListener(this));
        btn_rated_all.setOnClickListener(new RatedAllButtonListener(this));

        // Mode 0 task for the featured item, reporting to HomeItemCallback code 4.
        todayTask = new WallpaperLoadTask(getActivity(), new HomeItemCallback(this, 4), 0);
        String concatURl = AppConstants.baseUrl + AppConstants.homeGifQuery +"&day="+dayOfWeek+"&hr="+hourOfDay;
        todayTask.execute(new String[]{concatURl});

        // Without this flag the fragment's onOptionsItemSelected is never called for the menu
        // entries handled below.
        setHasOptionsMenu(true);
        return view;
    }

    /**
     * Precondition: featuredList holds at least one GifItem, because element 0 is read
     * unconditionally. The carousel lists may be empty, and then their labels show instead.
     */
    public final void showContent() {
        // The animated gif view takes the place of the static featured image.
        todayImage.setVisibility(View.GONE);

        //LATEST

            HomeCardAdapter adapter = new HomeCardAdapter(getActivity(), latestList, new HomeItemCallback(this,5));
            AnimationAdapter animItems = new AlphaInAnimationAdapter(adapter);
            // First-only means each position fades in on its first bind, so scrolling back does
            // not replay the animation.
            animItems.setFirstOnly(true);
            animItems.setDuration(500);
            animItems.setInterpolator(new OvershootInterpolator(.9f));
            latestRecycler.setAdapter(animItems);

        //MOST VIEWED

            HomeCardAdapter mostViewAdapter = new HomeCardAdapter(getActivity(), mostViewList, new HomeItemCallback(this,6));
            AnimationAdapter mostViewAnimation = new AlphaInAnimationAdapter(mostViewAdapter);
            mostViewAnimation.setFirstOnly(true);
            mostViewAnimation.setDuration(500);
            mostViewAnimation.setInterpolator(new OvershootInterpolator(.9f));
            mostViewRecycler.setAdapter(mostViewAnimation);

        //RATED

            HomeCardAdapter ratedAdapter = new HomeCardAdapter(getActivity(), ratedList, new HomeItemCallback(this,7));
            AnimationAdapter ratedAnimation = new AlphaInAnimationAdapter(ratedAdapter);
            ratedAnimation.setFirstOnly(true);
            ratedAnimation.setDuration(500);
            ratedAnimation.setInterpolator(new OvershootInterpolator(.9f));
            ratedRecycler.setAdapter(ratedAnimation);

            // Listener code 2 receives Fresco's load events for the featured gif.
            ImageLoadListener imageLoadListener = new ImageLoadListener(this, 2);
            // Only spaces are encoded, e.g. "a b.gif" becomes "a%20b.gif"; every other character
            // is parsed as given.
            Uri uri = Uri.parse(((GifItem) featuredList.get(0)).imageUrl.replace(" ", "%20"));
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setUri(uri);
            controllerBuilder.setControllerListener(imageLoadListener);
            // Without autoplay, Fresco shows only the gif's first frame.
            controllerBuilder.setAutoPlayAnimations(true);
            DraweeController draweeController = controllerBuilder.build();
            todayGif.setController(draweeController);

        //UI VISIBILITY CHANGE

            contentLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
            if(latestList.size() == 0){
                emptyLatestText.setVisibility(View.VISIBLE);
                latestRecycler.setVisibility(View.GONE);
            }
            else{
                latestRecycler.setVisibility(View.VISIBLE);
                emptyLatestText.setVisibility(View.GONE);
            }
            if(mostViewList.size() == 0){
                emptyMostViewText.setVisibility(View.VISIBLE);
                mostViewRecycler.setVisibility(View.GONE);
            }
            else{
                mostViewRecycler.setVisibility(View.VISIBLE);
                emptyMostViewText.setVisibility(View.GONE);
            }
            if(ratedList.size() == 0){
                emptyRatedText.setVisibility(View.VISIBLE);
                ratedRecycler.setVisibility(View.GONE);
            }
            else{
                ratedRecycler.setVisibility(View.VISIBLE);
                emptyRatedText.setVisibility(View.GONE);
            }
    }

    /**
     * Logs a fixed debug line and starts the activity from the fragment; a null intent returns
     * without starting anything.
     */
    public static void safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }

    /**
     * The position in "pos" must index into cachedItems, which is overwritten here with the
     * given list.
     */
    public final void openGifDetails(ArrayList list, int position) {
        Intent intent = new Intent(getActivity(), GIFsDetailsActivity.class);
        intent.putExtra("pos", position);
        ArrayList detailsList = AppConstants.cachedItems;
        detailsList.clear();
        detailsList.addAll(list);
        safedk_Fragment_startActivity_d519b2d71bdac81b1d20f350086c68e6(this, intent);
    }


    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds no items of its own and only delegates.
        super.onCreateOptionsMenu(menu,inflater);
    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item){
        // The default case returns early, so every path that reaches openActivityByKey has
        // replaced this placeholder.
        String key = "";
        switch(item.getItemId()){
            case R.id.nav_fav:
                key = "favorite";
                break;
            case R.id.nav_shareapp:
                key = "shareapp";
                break;
            case R.id.nav_rate:
                key = "rateapp";
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the click as consumed, so the framework passes it to no other
        // handler.
        adManager.openActivityByKey(key);
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Redraws only when all four lists exist and are non-empty, which also keeps
        // featuredList.get(0) in showContent in range; if any list is empty, the loading state is
        // left as it was.
        if(featuredList !=null && latestList !=null && mostViewList !=null && ratedList !=null)
            if(featuredList.size()>0 && latestList.size()>0 && mostViewList.size()>0 && ratedList.size()>0)
                showContent();
    }
}
