/*
 * Screen that lists the saved videos of one program, named by the PROG_TYPE extra. onCreate sets
 * up the window, toolbar and back button, then opens a DatabaseHandler and asks it for the videos
 * whose parent name is the trimmed type. It shows them in a vertical RecyclerView through
 * SavedVideoAdapter and then colors the toolbar. The back button finishes the activity.
 */
package com.dradalia.learngraphicsdesigning;

import adapters.SavedVideoAdapter;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dbhandler.DatabaseHandler;

import java.util.ArrayList;

import models.VideoVO;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class SavedVideosActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Created in onCreate as a vertical LinearLayoutManager; the RecyclerView needs a layout
     * manager to lay out any rows.
     */
    ImageView BackBtn; private RecyclerView.LayoutManager mLayoutManager;
    Toolbar toolbar;
    private RecyclerView recycler_view;
    DatabaseHandler db;
    /**
     * Stays null when the intent has no PROG_TYPE extra, because no query is made.
     */
    ArrayList<VideoVO> videolist;
    /**
     * Empty until onCreate reads the extra; the value stored is the trimmed one.
     */
    String PROG_TYPE="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The outer try catches window and view setup failures. The inner one below keeps a failed
        // list load from undoing the toolbar and back button already set up.
        try {
            super.onCreate(savedInstanceState);
            // Must come before setContentView, because Android requires features to be requested
            // before content is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.semi_transparent_black, null));
            }
            setContentView(R.layout.activity_saved_videos);
            toolbar = findViewById(R.id.toolbar);
            BackBtn = findViewById(R.id.BackBtn);
            BackBtn.setOnClickListener(this);
            setSupportActionBar(toolbar);
            try
            {

                    db = new DatabaseHandler(SavedVideosActivity.this);
                recycler_view = findViewById(R.id.recycler_view);
                // use this setting to improve performance if you know that changes
                // in content do not change the layout size of the RecyclerView
                recycler_view.setHasFixedSize(true);
                // use a linear layout manager
                mLayoutManager = new LinearLayoutManager(this);
                recycler_view.setLayoutManager(mLayoutManager);
                // Without the extra the list gets no adapter and shows nothing, and the toolbar
                // keeps its layout color.
                if (getIntent().getStringExtra("PROG_TYPE") != null) {
                    // Trimming makes a value such as " blender " query and match as "blender".
                    PROG_TYPE = getIntent().getStringExtra("PROG_TYPE").trim();
                    videolist = db.getVideoWithParentName(PROG_TYPE);
                    SavedVideoAdapter recycler_view_adapter = new SavedVideoAdapter(SavedVideosActivity.this, videolist);
                    recycler_view.setAdapter(recycler_view_adapter);
                    // Runs after the query and the adapter, so a database failure above also skips
                    // the toolbar color.
                    setToolBarColor(PROG_TYPE);
                }
            }
            catch(Throwable t)
            {
                t.printStackTrace();
            }
        } catch(Throwable t)
        {
            t.printStackTrace();
        }
    }


    @Override
    public void onClick(View v)
    {
        // BackBtn is the only view that registers this activity as its listener.
        if(v==BackBtn)
        {
            finish();
        }
    }

    /**
     * Same case-insensitive lookup as in MainActivityVideos: the "Illustrator" sent by
     * MySavedVideosMainActivity matches "illustrator". Names not in the list keep the default
     * color, and a null toolbar throws and is only printed.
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
            }
            else if (progtype.equalsIgnoreCase("autocad")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.autocadbg));
            }else if (progtype.equalsIgnoreCase("sketchup")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.sketchupbg));
            }
            else if (progtype.equalsIgnoreCase("blender")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.blenderbg));
            }
            else if (progtype.equalsIgnoreCase("autodesk")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.autodesk));
            }
            else if (progtype.equalsIgnoreCase("freecad")) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.freecad));
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
