/*
 * Activity that plays one YouTube video. onCreate reads the VIDEO_ID extra into a static field,
 * attaches a YouTubePlayerFragment to the content area and initializes it. On success the player
 * cues that video. On failure the user sees a toast and a dialog whose button opens the YouTube
 * app's store listing and then closes this activity.
 */
package fragments;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerFragment;
import com.dradalia.learngraphicsdesigning.R;

public class YouTubePlayerFragmentActivity extends YouTubeBaseActivity {

	/**
	 * Static, so it keeps its value across launches in the same process. A launch without the
	 * extra reuses the previous id, or an empty string on first use.
	 */
	public static String VIDEO_ID = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_youtube_player_fragment);

		try {
			if (getIntent().getStringExtra("VIDEO_ID") != null) {
				VIDEO_ID = getIntent().getStringExtra("VIDEO_ID");
			
			}
		}

		catch (Throwable tr) {
			tr.printStackTrace();
		}

		final FragmentManager fragments = getFragmentManager();
		final String key = YouTubePlayerFragment.class.getSimpleName();
		// The fragment is looked up by tag first because after a configuration change the fragment
		// manager restores the earlier one; adding another would stack a second player.
		YouTubePlayerFragment fragment = (YouTubePlayerFragment) fragments
				.findFragmentByTag(key);
		if (fragment == null) {
			final FragmentTransaction transaction = fragments
					.beginTransaction();
			fragment = YouTubePlayerFragment.newInstance();
			// android.R.id.content is the activity's root content container, so the player is
			// placed on top of the layout set above.
			transaction.add(android.R.id.content, fragment, key);
			transaction.commit();
		}

		fragment.initialize("YOUR_YOUTUBE_API_KEY",
				new YouTubePlayer.OnInitializedListener() {

			@Override
			public void onInitializationSuccess(
					YouTubePlayer.Provider provider,
					final YouTubePlayer youtubePlayer,
					boolean wasRestored) {

				// cueVideo loads the video without starting playback; the user starts it from the
				// player controls.
				youtubePlayer.cueVideo(VIDEO_ID);

				youtubePlayer
				.setPlayerStateChangeListener(new YouTubePlayer.PlayerStateChangeListener() {

					@Override
					public void onVideoStarted() {

					}

					@Override
					public void onVideoEnded() {

					}

					@Override
					public void onLoading() {

					}

					@Override
					public void onLoaded(String videoId) {

					}

					@Override
					public void onError(YouTubePlayer.ErrorReason reason) {

					}

					@Override
					public void onAdStarted() {

					}
				});

			}

			@Override
			public void onInitializationFailure(YouTubePlayer.Provider provider,
					YouTubeInitializationResult youTubeInitializationResult) {

				Toast.makeText(YouTubePlayerFragmentActivity.this,
						"Please install Youtube Application", Toast.LENGTH_SHORT)
						.show();
				// Every initialization failure, whatever its result code, leads to the same
				// install prompt.
				showDialog("Youtube Application Missing",
						"Please install youtube application from playstore");
			}
		});

	}
	
	
	/**
	 * Builds a title-less dialog from error_dialog, fills its heading and message views and shows
	 * it. The OK button launches a store intent and finishes this activity.
	 */
	void showDialog(String heading, String message) {
		Dialog dialog = new Dialog(this);

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

		dialog.setContentView(R.layout.error_dialog);

		// A transparent window background leaves only the dialog layout visible.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		Button btnOk = dialog.findViewById(R.id.BtnExitYes);
		TextView txtHeading = dialog.findViewById(R.id.Headingtxt);
		TextView txtMessage = dialog
				.findViewById(R.id.WorkOutNameedt);

		txtHeading.setText(heading);
		txtMessage.setText(message);

		btnOk.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				try {
					Uri uri = Uri
							.parse("market://details?id=com.google.android.youtube");
					Intent gotoMarket = new Intent(
							Intent.ACTION_VIEW,
							uri);
					// NO_HISTORY keeps the store screen out of the back stack once the user leaves
					// it, and MULTIPLE_TASK together with NEW_DOCUMENT opens it as a separate
					// task.
					gotoMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
							| Intent.FLAG_ACTIVITY_MULTIPLE_TASK
							| Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
					try {
						// If no app handles the market scheme, startActivity throws
						// ActivityNotFoundException and the catch below opens the web store page
						// instead. In either path, dismiss and finish run only after a launch
						// succeeds. Any other error is swallowed by the outer catch, and the
						// dialog stays open.
						startActivity(gotoMarket);
						dialog.dismiss();
						finish();

					} catch (ActivityNotFoundException e) {
						// Play Store app missing: fall back to the web store page
						startActivity(new Intent(
								Intent.ACTION_VIEW,
								Uri.parse("http://play.google.com/store/apps/details?id=com.google.android.youtube")));
						dialog.dismiss();
						finish();

					}

				} catch (Throwable tr) {

				}

			}

		});
		dialog.show();

		
	}

	

}
