/*
 * Drives MainActivityVideos with a program type and checks the list YouTubeRecyclerViewFragment
 * builds from the local server's playlists. The tests cover titles, durations across two pages,
 * saving into the database and the saved list, playing a row, a failed connection, and a stop and
 * restart of the activity. The fetch tasks run in line and the main looper is idled before views
 * are read, so each check sees finished results.
 */
package com.dradalia.learngraphicsdesigning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.unity3d.services.banners.BannerView;

import dbhandler.DatabaseHandler;

import java.nio.file.Paths;
import java.util.ArrayList;

import models.VideoVO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import youtubedata.YouTubeDataServer;

/** The lectures screen against the local stand-in of the YouTube Data API. */
@RunWith(RobolectricTestRunner.class)
public class LecturesTest {
    private static YouTubeDataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = YouTubeDataServer.start(Paths.get("stubs/youtube-data.json"));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void pointAtServer() {
        // Set before every test rather than once, since unreachableServerGivesAnEmptyList points
        // the property at a stopped server.
        System.setProperty("youtube.root.url", server.rootUrl());
        // Runs the fetches in line, so that each test sees their results once the looper is idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    static MainActivityVideos openLectures(String progType) {
        Intent intent = new Intent().putExtra("PROG_TYPE", progType);
        MainActivityVideos activity = Robolectric.buildActivity(MainActivityVideos.class, intent).setup().get();
        // Idling runs the posted results: the titles fill the spinner, its first selection loads
        // the videos, and the list lays out.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static RecyclerView list(MainActivityVideos activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    static TextView rowText(RecyclerView list, int row, int id) {
        // Returns null for rows not yet laid out, so tests scroll to far rows and idle before
        // reading them.
        return list.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void listsEveryVideoOfThePlaylistWithItsDuration() {
        MainActivityVideos activity = openLectures("Photoshop");
        assertEquals("Photoshop Video Lectures", ((TextView) activity.findViewById(R.id.Title)).getText().toString());
        // toolbar and adContainer are read straight from the activity's fields; the toolbar
        // background must be the Photoshop color.
        assertEquals(activity.getColor(R.color.photoshopbg), ((ColorDrawable) activity.toolbar.getBackground()).getColor());
        assertEquals(BannerView.class, activity.adContainer.getChildAt(0).getClass());
        // The selected spinner item is the first playlist's title from the server, not its id.
        assertEquals("Photoshop Tutorials", MainActivityVideos.youtube_playlist_spinner.getSelectedItem());
        RecyclerView list = list(activity);
        // Twelve videos: more than one page of ten.
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("Photoshop 1: Workspace", rowText(list, 0, R.id.video_title).getText().toString());
        assertEquals("3:00", rowText(list, 0, R.id.video_duration).getText().toString());
        list.scrollToPosition(11);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Photoshop 12: Exporting", rowText(list, 11, R.id.video_title).getText().toString());
        // This is the hour form, which formatDuration uses from 3600 seconds on; row 0's 3:00 is
        // the minute form.
        assertEquals("1:02:05", rowText(list, 11, R.id.video_duration).getText().toString());
    }

    @Test
    public void saveStoresTheVideoUnderItsTypeForTheSavedList() {
        MainActivityVideos activity = openLectures("Sketchup");
        // Row 1 is the second Sketchup video. Its button is Save here, so the click stores the
        // video.
        rowText(list(activity), 1, R.id.video_button).performClick();
        assertEquals("Video saved", ShadowToast.getTextOfLatestToast());
        // Each Robolectric test starts with a fresh database, so exactly one row is expected, and
        // the lower-case query must find the SKETCHUP row.
        ArrayList<VideoVO> saved = new DatabaseHandler(activity).getVideoWithParentName("sketchup");
        assertEquals(1, saved.size());
        assertEquals("su02", saved.get(0).getVideoid());
        assertEquals("SKETCHUP", saved.get(0).getParentName());

        // The same video must then appear first in the saved list opened for the type.
        RecyclerView savedList = SavedVideosTest.openSaved("sketchup").findViewById(R.id.recycler_view);
        assertEquals("SketchUp 2: Components", rowText(savedList, 0, R.id.video_title).getText().toString());
    }

    @Test
    public void tappingARowPlaysItsVideo() {
        MainActivityVideos activity = openLectures("Blender");
        // Tapping the row itself, not its button, starts the player with the row's video id.
        list(activity).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals("fragments.YouTubePlayerFragmentActivity", player.getComponent().getClassName());
        assertEquals("bl01", player.getStringExtra("VIDEO_ID"));
    }

    @Test
    public void unreachableServerGivesAnEmptyList() throws Exception {
        // A server is started only to get a real address, then stopped so that every request to it
        // fails. The fetch's catch then leaves the list empty.
        YouTubeDataServer stopped = YouTubeDataServer.start(Paths.get("stubs/youtube-data.json"));
        System.setProperty("youtube.root.url", stopped.rootUrl());
        stopped.stop();
        assertEquals(0, list(openLectures("Photoshop")).getAdapter().getItemCount());
    }

    @Test
    public void comingBackToTheLecturesKeepsOneList() {
        Intent intent = new Intent().putExtra("PROG_TYPE", "Photoshop");
        ActivityController<MainActivityVideos> controller = Robolectric.buildActivity(MainActivityVideos.class, intent).setup();
        // Takes the activity to the background and back; the container must still hold exactly one
        // child afterwards.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) controller.get().findViewById(R.id.container)).getChildCount());
    }
}
