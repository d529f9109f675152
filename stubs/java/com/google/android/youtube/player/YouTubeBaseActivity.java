// Stand-in for the YouTube Android Player API (needs the YouTube app on the device; not served by
// any registry here): the activity that hosts a player.
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
