/*
 * Screen that shows YouTube video lectures for one design program, chosen by the PROG_TYPE string
 * extra of the starting intent. onCreate sets up the window and views, then uses that extra to set
 * the title, get the playlist ids from Utility and color the toolbar. Each onResume builds a new
 * YouTube Data API client, swaps in a fresh YouTubeRecyclerViewFragment with those playlists and
 * reloads the Unity bottom banner. onDestroy destroys the banner and clears the static spinner
 * reference. onCreate must run before onResume for the fragment to receive the playlists.
 */
package com.dradalia.learngraphicsdesigning;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.youtube.YouTube;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import fragments.YouTubeRecyclerViewFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

import utilities.Utility;

public class MainActivityVideos extends AppCompatActivity implements View.OnClickListener {
    private static boolean isloaded;
    /**
     * Static, so it keeps the type from the last onCreate that had a PROG_TYPE extra across
     * instances of this activity; onDestroy does not reset it.
     */
    public static String Titlestr;
    TextView Title;
    Button MySavedVideos;
    /**
     * Static reference to a view of the current layout, set in onCreate and set back to null in
     * onDestroy so the class does not keep a destroyed screen's view.
     */
    public static Spinner youtube_playlist_spinner;
    /**
     * Stays null when the intent has no PROG_TYPE extra, and onResume passes it to the fragment as
     * it is.
     */
    private String[] YOUTUBE_PLAYLISTS;
    private final GsonFactory mJsonFactory = new GsonFactory();
    private final HttpTransport mTransport = AndroidHttp.newCompatibleTransport();
    /**
     * Rebuilt on every onResume rather than kept from an earlier one.
     */
    private YouTube mYoutubeDataApi;
    ImageView backbtn;
    Toolbar toolbar;
    DrawerLayout drawer;
    Button ShareApp, RateUs;
    RelativeLayout adContainer;
    BannerView bottomBanner;
    boolean is_displayed = false;
    String unityGameID = "YOUR_UNITY_GAME_ID";
    Boolean testMode = false;
    Boolean enableLoad = true;
    String bannerPlacement = "BannerAd";
    /**
     * One listener instance is shared by every banner that LoadBannerAd creates.
     */
    UnityBannerListener bannerListener = new UnityBannerListener();

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Any failure here is printed and the rest of onCreate is skipped, which can leave later
        // fields such as Title or adContainer null.
        try {
            super.onCreate(savedInstanceState);
            // Android requires window features to be requested before setContentView, so this call
            // must stay above it.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // setStatusBarColor exists only from API 21, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.semi_transparent_black, null));
            }
            setContentView(R.layout.activity_main_videos);
            youtube_playlist_spinner = findViewById(R.id.youtube_playlist_spinner);
            toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            backbtn = findViewById(R.id.backbtn);
            backbtn.setOnClickListener(this);
            Title = findViewById(R.id.Title);
            adContainer = findViewById(R.id.bannerAd);
            // Example: an extra of "Blender" gives the title "Blender Video Lectures", the
            // playlists Utility returns for "Blender", and the blenderbg toolbar color through the
            // case-insensitive match in setToolBarColor.
            if (getIntent().getStringExtra("PROG_TYPE") != null) {
                Log.e("Prog type", getIntent().getStringExtra("PROG_TYPE"));
                Title.setText(getIntent().getStringExtra("PROG_TYPE") + " Video Lectures");
                YOUTUBE_PLAYLISTS = Utility.getProgrammingPlayList(getIntent().getStringExtra("PROG_TYPE"));
                Titlestr = getIntent().getStringExtra("PROG_TYPE");
                // Needs the toolbar found above; if it were null the color call would throw inside
                // setToolBarColor and only be printed.
                setToolBarColor(Titlestr);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onClick(View v) {
        // Only backbtn registers this activity as its listener, so no other view reaches here.
        if (v == backbtn) {
            finish();
        }
    }

    @Override
    public void onResume() {
        try {
            // The client has no request initializer; its root URL comes from the youtube.root.url
            // system property when that is set, else the library default.
            mYoutubeDataApi =
                    new com.google.api.services.youtube.YouTube.Builder(mTransport, mJsonFactory, null)
                            .setApplicationName(getResources().getString(R.string.app_name))
                            .setRootUrl(System.getProperty("youtube.root.url", YouTube.DEFAULT_ROOT_URL))
                            .build();
            // The fragment gets the playlists chosen in onCreate and takes the place of the one
            // added at the last resume; a failure here is ignored without any output.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, YouTubeRecyclerViewFragment.newInstance(mYoutubeDataApi, YOUTUBE_PLAYLISTS))
                    .commit();
        } catch (Throwable t) {

        }
        // Runs outside the try, so the banner is reloaded even when building the client or the
        // fragment threw.
        LoadBannerAd();
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Compares progtype, ignoring case, with a fixed list of program names and sets the matching
     * color. An unmatched name leaves the layout's toolbar color, and a null name throws inside
     * the try and is only printed.
     */
    void setToolBarColor(String progtype) {
        try {
            if (progtype.equalsIgnoreCase("Photoshop")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.photoshopbg));
            } else if (progtype.equalsIgnoreCase("CorelDraw")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.corelbg));
            } else if (progtype.equalsIgnoreCase("FireWorks")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.fireworksbg));
            } else if (progtype.equalsIgnoreCase("illustrator")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.illustratorbg));
            } else if (progtype.equalsIgnoreCase("aftereffects")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.aftereffectsbg));
            } else if (progtype.equalsIgnoreCase("autocad")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.autocadbg));
            } else if (progtype.equalsIgnoreCase("sketchup")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.sketchupbg));
            } else if (progtype.equalsIgnoreCase("blender")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.blenderbg));
            } else if (progtype.equalsIgnoreCase("autodesk")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.autodesk));
            } else if (progtype.equalsIgnoreCase("freecad")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.freecad));
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets the Calligraphy library apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onBackPressed() {
        // Closes the activity without calling the superclass handler.
        finish();
    }

    @Override
    public void onDestroy() {
        youtube_playlist_spinner = null;
        // bottomBanner is null when no resume has created one yet.
        if (bottomBanner != null) {
            bottomBanner.destroy();
        }
        super.onDestroy();
    }


    /**
     * Replaces the banner of the last resume with a new 320x50 one for the "BannerAd" placement,
     * then starts loading it. If adContainer is null, the exception is printed and no banner appears.
     */
    void LoadBannerAd() {
        try {
            if (bottomBanner != null) {
                // Removing the old view before destroying it keeps at most one banner in
                // adContainer across repeated resumes.
                adContainer.removeView(bottomBanner);
                bottomBanner.destroy();
            }
            // Create a new ad view.
            bottomBanner = new BannerView(MainActivityVideos.this, bannerPlacement, new UnityBannerSize(320, 50));
            // The listener is set before load so that a load failure reaches onBannerFailedToLoad.
            bottomBanner.setListener(bannerListener);
            // Add it to the layout.
            adContainer.addView(bottomBanner);
            // Start loading the ad now.
            bottomBanner.load();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Only load failures are acted on, with a debug log; loaded, click and leave-application
     * events do nothing.
     */
    private class UnityBannerListener implements BannerView.IListener {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
        }

        @Override
        public void onBannerClick(BannerView bannerView) {
        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
            Log.d("SupportTest", "Banner Error" + errorInfo);
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {
        }
    }

}
