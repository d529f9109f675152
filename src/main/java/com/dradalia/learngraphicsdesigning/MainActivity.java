/*
 * Sets up the main screen: it tints the status bar, attaches a left-side ResideMenu with two
 * buttons and shows HomeFragment in main_fragment. One click handler serves the menu items and the
 * open-menu button, telling them apart by identity. Fragments reach the menu through
 * getResideMenu.
 */
package com.dradalia.learngraphicsdesigning;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.special.ResideMenu.ResideMenu;

import fragments.HomeFragment;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Hosts HomeFragment and the side menu, whose items show the home screen or open the saved videos.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    private ResideMenu resideMenu;
    Button itemHome, itemSavedVideos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window.setStatusBarColor exists only from API 21, so older devices keep the theme's
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ResourcesCompat.getColor(getResources(), R.color.semi_transparent_black, null));
        }
        setContentView(R.layout.activity_main);
        // The menu is attached before HomeFragment is added, since the fragment asks for it.
        resideMenu = new ResideMenu(this);
        resideMenu.attachToActivity(this);
        // Items are added in this order, so Saved Videos is the second item; AppStartTest finds it
        // at index 1.
        itemHome = addMenuItem("Home");
        itemSavedVideos = addMenuItem("Saved Videos");
        findViewById(R.id.btn_open_menu).setOnClickListener(this);
        // On recreation the fragment manager restores the previous HomeFragment, so replacing only
        // on a fresh start avoids rebuilding it.
        if (savedInstanceState == null) {
            showHome();
        }
    }

    Button addMenuItem(String title) {
        Button item = new Button(this);
        item.setText(title);
        item.setOnClickListener(this);
        resideMenu.addMenuItem(item, ResideMenu.DIRECTION_LEFT);
        return item;
    }

    void showHome() {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.main_fragment, new HomeFragment())
                .commit();
    }

    @Override
    public void onClick(View v) {
        if (v == itemHome) {
            showHome();
        } else if (v == itemSavedVideos) {
            startActivity(new Intent(MainActivity.this, MySavedVideosMainActivity.class));
        } else {
            resideMenu.openMenu(ResideMenu.DIRECTION_LEFT);
            return;
        }
        resideMenu.closeMenu();
    }

    public ResideMenu getResideMenu() {
        return resideMenu;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before the activity uses it, so views inflated
        // here go through its font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
}
