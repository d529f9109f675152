/*
 * Runs the app under Robolectric on a 360 by 640 dp xhdpi screen with native graphics. A local
 * YouTube data server is started once for the class from stubs/youtube-data.json. Three tests
 * begin at the launcher intent and follow the splash to MainActivity. The last one builds
 * MainActivity directly and adds TopicDetailsFragment itself.
 */
package com.dradalia.learngraphicsdesigning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.special.ResideMenu.ResideMenu;

import fragments.TopicDetailsFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import utilities.Utility;

import youtubedata.YouTubeDataServer;

/**
 * Starts the app the way the launcher does. The first test is also the README's start command: it
 * saves the screen shown after the splash as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    private static YouTubeDataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = YouTubeDataServer.start(Paths.get("stubs/youtube-data.json"));
        // The server's address is published as the system property youtube.root.url before any
        // activity starts.
        System.setProperty("youtube.root.url", server.rootUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Launches the launcher activity and follows the app to the screen it opens next. */
    static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup takes the splash through create, start and resume; its queued work waits on the
        // paused main looper.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Advancing the looper clock by three seconds lets the splash's delayed work run, after
        // which the splash must be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric only records started activities, so MainActivity is built from the recorded
        // intent to continue the flow.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void launchShowsTheTenTopicsAfterTheSplash() throws Exception {
        MainActivity main = launch();
        String[] topics = {"Photoshop", "CorelDraw", "FireWorks", "Illustrator", "Aftereffects", "Autocad",
                "Sketchup", "Blender", "Autodesk", "Freecad"};
        // The first child of ignored_view holds the topic buttons in display order.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(R.id.ignored_view)).getChildAt(0);
        assertEquals(topics.length, buttons.getChildCount());
        for (int i = 0; i < topics.length; i++) {
            assertEquals(topics[i], ((Button) buttons.getChildAt(i)).getText().toString());
            assertTrue(buttons.getChildAt(i).isShown());
        }
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's size; with the configured 360 dp width at two pixels
        // per dp, that is 720 pixels across.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the stream fails. The quality of 100
        // has no effect on lossless PNG.
        try (FileOutputStream out = new FileOutputStream(new File("target/main-screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void topicButtonOpensItsLectures() {
        MainActivity main = launch();
        // Clicking the Sketchup button must start MainActivityVideos with that type under
        // PROG_TYPE.
        main.findViewById(R.id.Btn_Sketchup).performClick();
        Intent lectures = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivityVideos.class.getName(), lectures.getComponent().getClassName());
        assertEquals("Sketchup", lectures.getStringExtra("PROG_TYPE"));
    }

    @Test
    public void sideMenuOpensSavedVideos() {
        MainActivity main = launch();
        ResideMenu menu = main.getResideMenu();
        main.findViewById(R.id.btn_open_menu).performClick();
        assertTrue(menu.isShown());
        // The menu's first child holds the items; index 1 is Saved Videos, added second in
        // MainActivity.onCreate.
        ViewGroup items = (ViewGroup) menu.getChildAt(0);
        assertEquals("Saved Videos", ((Button) items.getChildAt(1)).getText().toString());
        items.getChildAt(1).performClick();
        assertEquals(MySavedVideosMainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // onClick closes the menu after starting the saved list, which leaves the menu GONE.
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void topicDetailsListsItsTopicsAndReportsATap() {
        // Skips the splash. The fragment is added over android.R.id.content with commitNow so its
        // list exists at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TopicDetailsFragment.newInstance("Photoshop")).commitNow();
        ListView list = main.findViewById(R.id.list);
        assertEquals(Utility.getProgrammingtypeArrayList("Photoshop").size(), list.getAdapter().getCount());
        list.performItemClick(null, 0, 0);
        // Tapping position 0 must show the toast text Item: 0.
        assertEquals("Item: 0", ShadowToast.getTextOfLatestToast());
    }
}
