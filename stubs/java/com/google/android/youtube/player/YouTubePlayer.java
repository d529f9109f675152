// Stand-in for the YouTube Android Player API (needs the YouTube app on the device; not served by
// any registry here): the player handed to a successful initialisation.
package com.google.android.youtube.player;

public interface YouTubePlayer {
	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	interface PlayerStateChangeListener {
		void onLoading();

		void onLoaded(String videoId);

		void onAdStarted();

		void onVideoStarted();

		void onVideoEnded();

		void onError(ErrorReason reason);
	}

	enum ErrorReason {
	}

	void cueVideo(String videoId);

	void setPlayerStateChangeListener(PlayerStateChangeListener listener);
}
