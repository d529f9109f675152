/*
 * Starts YouTubePlayerFragmentActivity with a VIDEO_ID extra and checks both outcomes of the
 * player fragment's start, which looks up the com.google.android.youtube package. Without the
 * package, the failure path shows a toast and a dialog whose Yes button opens the store listing
 * and finishes the activity. With it, the cued video id appears on the fragment's view.
 */
package com.dradalia.learngraphicsdesigning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import fragments.YouTubePlayerFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The player screen, as a tapped video opens it, with and without the YouTube app. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    static YouTubePlayerFragmentActivity play(String videoId) {
        Intent intent = new Intent().putExtra("VIDEO_ID", videoId);
        return Robolectric.buildActivity(YouTubePlayerFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void withoutTheYouTubeAppTheDialogLeadsToTheStore() {
        YouTubePlayerFragmentActivity activity = play("ps01");
        assertEquals("Please install Youtube Application", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Youtube Application Missing",
                ((TextView) dialog.findViewById(R.id.Headingtxt)).getText().toString());
        dialog.findViewById(R.id.BtnExitYes).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.google.android.youtube", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withTheYouTubeAppTheVideoIsCued() {
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        // Registering the package makes getPackageInfo succeed in YouTubePlayerFragment.start, so
        // onInitializationSuccess runs and the video is cued.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(youtube);
        YouTubePlayerFragmentActivity activity = play("bl02");
        // The player fragment is a framework Fragment, so it is found through getFragmentManager
        // by its tag; its view is the TextView that cueVideo writes to.
        TextView screen = (TextView) activity.getFragmentManager()
                .findFragmentByTag("YouTubePlayerFragment").getView();
        assertEquals("Cued video: bl02", screen.getText().toString());
    }
}
