// Stand-in for the YouTube Android Player API (needs the YouTube app on the device; not served by
// any registry here): the player starts only when the YouTube app is installed, and then shows the
// id of the cued video instead of playing it.
package com.google.android.youtube.player;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements YouTubePlayer.Provider {
	private static final String YOUTUBE_APP = "com.google.android.youtube";
	private YouTubePlayer.OnInitializedListener listener;
	private TextView screen;

	public static YouTubePlayerFragment newInstance() {
		return new YouTubePlayerFragment();
	}

	/** Reports to the listener once the fragment has its view, or at once if it has. */
	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		this.listener = listener;
		if (screen != null) {
			start();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screen = new TextView(getActivity());
		screen.setTextColor(0xFFFFFFFF);
		if (listener != null) {
			start();
		}
		return screen;
	}

	private void start() {
		try {
			getActivity().getPackageManager().getPackageInfo(YOUTUBE_APP, 0);
		} catch (PackageManager.NameNotFoundException e) {
			listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING);
			return;
		}
		listener.onInitializationSuccess(this, new YouTubePlayer() {
			@Override
			public void cueVideo(String videoId) {
				screen.setText("Cued video: " + videoId);
			}

			/** The stand-in never plays, so there is no state change to report. */
			@Override
			public void setPlayerStateChangeListener(PlayerStateChangeListener stateListener) {
			}
		}, false);
	}
}
