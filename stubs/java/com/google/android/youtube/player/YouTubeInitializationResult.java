// Stand-in for the YouTube Android Player API (needs the YouTube app on the device; not served by
// any registry here): why a player could not start.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
	SERVICE_MISSING
}
