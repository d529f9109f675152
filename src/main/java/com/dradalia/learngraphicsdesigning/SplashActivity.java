/*
 * Splash screen that shows two text views in a font from the app's assets and, three seconds after
 * onCreate, opens MainActivity and finishes itself. The delayed step is posted to a Handler owned
 * by the activity, and onDestroy removes it so a splash closed early opens nothing.
 */
package com.dradalia.learngraphicsdesigning;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

public class SplashActivity extends AppCompatActivity {
    TextView CenterTxt, companyname;
    Typeface tf;
    /**
     * Created on the main thread when the activity is constructed, so the posted runnable runs on
     * the main looper.
     */
    Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            // Window styling failures are caught here, so the layout and the timer are still set
            // up.
            try {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.semi_transparent_black, null));
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            setContentView(R.layout.activity_splash);
            CenterTxt = findViewById(R.id.CenterTxt);
            companyname = findViewById(R.id.companyname);

            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    try
                    {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(intent);
                        // Finishing takes the splash off the back stack, so Back from MainActivity
                        // does not return here.
                        finish();
                    }
                    catch(Throwable t)
                    {
                        t.printStackTrace();
                    }
                }
            }, 3000);
            // The timer is posted before the font loads, so a missing font file is printed by the
            // outer catch but navigation still happens after 3000 ms.
            tf = Typeface.createFromAsset(getAssets(), "fonts/seagarden.ttf");
            CenterTxt.setTypeface(tf);
            companyname.setTypeface(tf);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Back during the splash must not open the main screen after the user has left.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
