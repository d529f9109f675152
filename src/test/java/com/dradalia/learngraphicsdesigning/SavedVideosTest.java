/*
 * Seeds two saved videos before each test, one SKETCHUP and one PHOTOSHOP, in a database that
 * starts empty for each test. The tests check that each button of MySavedVideosMainActivity opens
 * SavedVideosActivity with its type. They also check that a saved list shows only its type and
 * deletes through its button, and how DatabaseHandler reads, orders and refuses rows.
 */
package com.dradalia.learngraphicsdesigning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import dbhandler.DatabaseHandler;

import models.VideoVO;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The saved-videos menu, the saved list of one type, and DatabaseHandler's rules beneath them. */
@RunWith(RobolectricTestRunner.class)
public class SavedVideosTest {
    private DatabaseHandler db;

    @Before
    public void saveTwoTypes() {
        db = new DatabaseHandler(RuntimeEnvironment.getApplication());
        // Added first, so it gets id 1, which databaseRules reads back.
        db.addVideo(new VideoVO(0, "su01", "Push and Pull", "desc", "thumb", "4:10", "SKETCHUP"));
        db.addVideo(new VideoVO(0, "ps01", "Workspace", "desc", "thumb", "3:00", "PHOTOSHOP"));
    }

    @Test
    public void menuButtonsOpenTheirType() {
        MySavedVideosMainActivity menu = Robolectric.setupActivity(MySavedVideosMainActivity.class);
        int[] buttons = {R.id.JavaCheckBox, R.id.IOSCheckBox, R.id.PHPCheckBox, R.id.WebCheckBox, R.id.CSharpBox,
                R.id.Android, R.id.SketchupBox, R.id.BlenderBox, R.id.AutodeskBox, R.id.FreecadBox};
        // Types pair with buttons by index, with names as they stand; the last four are lower
        // case.
        String[] types = {"Photoshop", "FireWorks", "Illustrator", "Aftereffects", "Autocad", "CorelDraw",
                "sketchup", "blender", "autodesk", "freecad"};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the intent off the queue, so each iteration reads the
            // one started by its own click.
            Intent saved = shadowOf(menu).getNextStartedActivity();
            assertEquals(SavedVideosActivity.class.getName(), saved.getComponent().getClassName());
            assertEquals(types[i], saved.getStringExtra("PROG_TYPE"));
        }
    }

    static SavedVideosActivity openSaved(String type) {
        Intent intent = new Intent().putExtra("PROG_TYPE", type);
        return Robolectric.buildActivity(SavedVideosActivity.class, intent).setup().get();
    }

    @Test
    public void listsOnlyItsTypeAndDeletes() {
        SavedVideosActivity activity = openSaved("sketchup");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Push and Pull", LecturesTest.rowText(list, 0, R.id.video_title).getText().toString());
        // The row's button deletes the video, emptying both the list and the SKETCHUP rows.
        LecturesTest.rowText(list, 0, R.id.video_button).performClick();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, db.getVideoWithParentName("SKETCHUP").size());
        // Only the SKETCHUP row goes; the PHOTOSHOP row stays.
        assertEquals(1, db.getAllVideos().size());
    }

    @Test
    public void tappingARowPlaysItsVideo() {
        SavedVideosActivity activity = openSaved("Photoshop");
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("ps01", shadowOf(activity).getNextStartedActivity().getStringExtra("VIDEO_ID"));
    }

    @Test
    public void databaseRules() {
        VideoVO video = db.getVideo("su01");
        assertEquals(1, video.getId());
        assertEquals("su01", video.getVideoid());
        assertEquals("Push and Pull", video.getVideoTitle());
        assertEquals("desc", video.getVideoDesc());
        assertEquals("thumb", video.getThumbnailurl());
        assertEquals("4:10", video.getDuration());
        assertEquals("SKETCHUP", video.getParentName());
        // An unknown id gives an empty VideoVO with id 0 rather than null.
        assertEquals(0, db.getVideo("unknown").getId());
        assertEquals(2, db.getAllVideos().size());
        // getAllVideos returns rows in insertion order, so index 1 is the PHOTOSHOP row.
        assertEquals("Workspace", db.getAllVideos().get(1).getVideoTitle());
        // A null parentName makes addVideo return -1 and store nothing, leaving two rows.
        assertEquals(-1, db.addVideo(new VideoVO(0, "x", "t", "d", "u", "1:00", null)));
        assertEquals(2, db.getAllVideos().size());
    }
}
