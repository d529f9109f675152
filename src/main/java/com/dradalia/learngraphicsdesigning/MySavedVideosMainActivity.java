/*
 * Menu screen in which each of ten buttons opens the saved videos of one design program. onCreate
 * finds the buttons and makes this activity their click listener. onClick maps the clicked button
 * to a program name, and openSavedVideos starts SavedVideosActivity with that name as the
 * PROG_TYPE extra. The back button and the back key both just finish the activity.
 */
package com.dradalia.learngraphicsdesigning;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class MySavedVideosMainActivity extends Activity implements View.OnClickListener {
    Button JavaCheckBox, IOSCheckBox, PHPCheckBox, WebCheckBox, CSharpBox, Android, SketchupBox, BlenderBox, AutodeskBox,FreecadBox;
    LinearLayout JavaView, IOSView, PHPView, WebDevView, CSharpView;
    ImageView BackBtn;
    /**
     * Last program name opened; openSavedVideos writes it and onDestroy sets it back to an empty
     * string.
     */
    String selectedprogtype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Buttons are wired in order, so if a lookup returns null the exception stops every
        // registration after it and is only printed.
        try {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.semi_transparent_black, null));
            }
            setContentView(R.layout.activity_my_saved_videos);
            Toolbar toolbar = findViewById(R.id.toolbar);
            BackBtn = findViewById(R.id.BackBtn);
            // The back button has its own listener, so onClick never sees it.
            BackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   finish();
                }
            });
            JavaCheckBox = findViewById(R.id.JavaCheckBox);
            JavaCheckBox.setOnClickListener(this);
            IOSCheckBox = findViewById(R.id.IOSCheckBox);
            IOSCheckBox.setOnClickListener(this);

            PHPCheckBox = findViewById(R.id.PHPCheckBox);
            PHPCheckBox.setOnClickListener(this);

            WebCheckBox = findViewById(R.id.WebCheckBox);
            WebCheckBox.setOnClickListener(this);

            CSharpBox = findViewById(R.id.CSharpBox);
            CSharpBox.setOnClickListener(this);

            Android = findViewById(R.id.Android);
            Android.setOnClickListener(this);

            SketchupBox = findViewById(R.id.SketchupBox);
            SketchupBox.setOnClickListener(this);

            BlenderBox = findViewById(R.id.BlenderBox);
            BlenderBox.setOnClickListener(this);

            AutodeskBox = findViewById(R.id.AutodeskBox);
            AutodeskBox.setOnClickListener(this);

            FreecadBox = findViewById(R.id.FreecadBox);
            FreecadBox.setOnClickListener(this);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // Closes the screen without calling the superclass handler.
        finish();
    }

    @Override
    public void onDestroy() {
        // Clears the remembered type, which is written only in openSavedVideos.
        selectedprogtype = "";
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadInterestialAds();
    }

    /**
     * The button fields do not match the names they send: JavaCheckBox opens "Photoshop" and
     * Android opens "CorelDraw", for example. The checks are separate ifs rather than else-if, so
     * every check runs on each click. The names differ in case, such as "Illustrator" and
     * "sketchup", which the case-insensitive toolbar lookup in SavedVideosActivity accepts.
     */
    @Override
    public void onClick(View v) {
        if (v == JavaCheckBox) {
            openSavedVideos("Photoshop");
        }
        if (v == IOSCheckBox) {
            openSavedVideos("FireWorks");
        }
        if (v == PHPCheckBox) {
            openSavedVideos("Illustrator");
        }
        if (v == WebCheckBox) {
            openSavedVideos("Aftereffects");
        }
        if (v == CSharpBox) {
            openSavedVideos("Autocad");
        }
        if (v == Android) {
            openSavedVideos("CorelDraw");
        }

        if (v == SketchupBox) {
            openSavedVideos("sketchup");
        }
        if (v == BlenderBox) {
            openSavedVideos("blender");
        }
        if (v == AutodeskBox) {
            openSavedVideos("autodesk");
        }
        if (v == FreecadBox) {
            openSavedVideos("freecad");
        }
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context for the Calligraphy library, as the other screens here do.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Stores the type and starts SavedVideosActivity, and the catch block repeats the launch using
     * the argument directly.
     */
    void openSavedVideos(String progtype) {
        try
        {
            selectedprogtype = progtype;
            Intent i = new Intent(MySavedVideosMainActivity.this, SavedVideosActivity.class);
            // SavedVideosActivity reads this same PROG_TYPE key and trims the value before using
            // it.
            i.putExtra("PROG_TYPE", selectedprogtype);
            startActivity(i);
        }
        catch(Throwable t)
        {
            Intent i = new Intent(MySavedVideosMainActivity.this, SavedVideosActivity.class);
            i.putExtra("PROG_TYPE", progtype);
            startActivity(i);
            t.printStackTrace();
        }
    }


    void loadInterestialAds()
    {
    }



}
