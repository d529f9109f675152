/*
 * Builds a video list against the YouTube Data API in two asynchronous steps. On view creation it
 * fetches the playlist titles into the spinner held statically by MainActivityVideos. The
 * spinner's selection then starts a fetch of that playlist's items and durations. The fetched
 * videos replace the contents of mVideos, the same list the adapter reads, and the Save button
 * copies a row into DatabaseHandler. Both tasks need mYouTubeDataApi and mPlaylistIds to be set
 * first, which newInstance does.
 */
package fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.SavedVideoAdapter;

import com.dradalia.learngraphicsdesigning.MainActivityVideos;
import com.dradalia.learngraphicsdesigning.R;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.Playlist;
import com.google.api.services.youtube.model.PlaylistItem;
import com.google.api.services.youtube.model.PlaylistItemListResponse;
import com.google.api.services.youtube.model.PlaylistItemSnippet;
import com.google.api.services.youtube.model.Video;

import dbhandler.DatabaseHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import models.VideoVO;

import utilities.ApiKey;

/**
 * Lists every video of the playlist chosen in MainActivityVideos.youtube_playlist_spinner, read
 * through the YouTube Data API. Tapping a row plays it; its Save button stores it under the
 * program type in upper case, which is how DatabaseHandler.getVideoWithParentName matches.
 */
public class YouTubeRecyclerViewFragment extends Fragment implements AdapterView.OnItemSelectedListener {
	/**
	 * Items per playlistItems page; a twelve-video playlist takes two requests, of ten and then
	 * two.
	 */
	private static final long PAGE_SIZE = 10;
	private YouTube mYouTubeDataApi;
	private String[] mPlaylistIds;
	/**
	 * Final and shared with the adapter: it is refilled in place and never replaced, so the
	 * adapter always sees the current content.
	 */
	private final ArrayList<VideoVO> mVideos = new ArrayList<VideoVO>();
	private RecyclerView.Adapter mAdapter;

	/**
	 * Sets the API client and the playlist ids directly on the new fragment; spinner positions
	 * index into playlistIds.
	 */
	public static YouTubeRecyclerViewFragment newInstance(YouTube youTubeDataApi, String[] playlistIds) {
		YouTubeRecyclerViewFragment f = new YouTubeRecyclerViewFragment();
		f.mYouTubeDataApi = youTubeDataApi;
		f.mPlaylistIds = playlistIds;
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		RecyclerView recycler_view = (RecyclerView) inflater.inflate(R.layout.fragment_youtube_videos, container, false);
		recycler_view.setLayoutManager(new LinearLayoutManager(getActivity()));
		mAdapter = new SavedVideoAdapter(getActivity(), mVideos) {
			@Override
			protected String buttonText() {
				return "Save";
			}

			@Override
			protected void onButtonClick(VideoVO video) {
				// Titlestr is MainActivityVideos' static program type; for Sketchup this stores
				// SKETCHUP, as LecturesTest expects.
				video.setParentName(MainActivityVideos.Titlestr.toUpperCase());
				// addVideo returns -1 when a row is refused, for example one with a null
				// parentName, so only that value counts as failure.
				boolean saved = new DatabaseHandler(context).addVideo(video) != -1;
				Toast.makeText(context, saved ? "Video saved" : "Video could not be saved", Toast.LENGTH_SHORT).show();
			}
		};
		recycler_view.setAdapter(mAdapter);
		new PlaylistTitlesTask().execute();
		return recycler_view;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// Each selection starts a new fetch; position indexes mPlaylistIds, whose order the
		// spinner titles follow.
		new PlaylistVideosTask().execute(mPlaylistIds[position]);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/** Turns an ISO 8601 duration such as PT1H2M5S into 1:02:05, or PT4M7S into 4:07. */
	static String formatDuration(String iso) {
		// Digits build up in number until a letter turns them into seconds and resets it. For
		// example, PT1H2M5S gives 3600 + 120 + 5 = 3725. P and T multiply by zero.
		long seconds = 0, number = 0;
		for (char c : iso.toCharArray()) {
			if (Character.isDigit(c)) {
				number = number * 10 + (c - '0');
				continue;
			}
			seconds += number * (c == 'D' ? 86400 : c == 'H' ? 3600 : c == 'M' ? 60 : c == 'S' ? 1 : 0);
			number = 0;
		}
		// From 3600 seconds on, hours lead and minutes are padded to two digits; below that,
		// minutes are unpadded. Input with no unit letters, including an empty string, yields
		// 0:00.
		return seconds >= 3600
				? String.format("%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
				: String.format("%d:%02d", seconds / 60, seconds % 60);
	}

	/** Names the playlists in the spinner by their titles; a playlist without one keeps its id. */
	private class PlaylistTitlesTask extends AsyncTask<Void, Void, String[]> {
		@Override
		protected String[] doInBackground(Void... params) {
			String[] titles = new String[0];
			try {
				// Starts as a copy of the ids, so a playlist missing from the response keeps its
				// id as its label. If the request throws, titles filled so far stay and the rest
				// remain ids.
				titles = mPlaylistIds.clone();
				List<String> ids = Arrays.asList(mPlaylistIds);
				for (Playlist playlist : mYouTubeDataApi.playlists().list(Arrays.asList("snippet"))
						.setId(ids).setKey(ApiKey.API_KEY).execute().getItems()) {
					// Placing each title at its id's position keeps titles aligned with
					// mPlaylistIds, whatever order the response uses.
					titles[ids.indexOf(playlist.getId())] = playlist.getSnippet().getTitle();
				}
			} catch (Throwable t) {
				t.printStackTrace();
			}
			return titles;
		}

		@Override
		protected void onPostExecute(String[] titles) {
			// The task may finish after the fragment is detached, when getActivity would give the
			// ArrayAdapter no context.
			if (!isAdded()) {
				return;
			}
			Spinner spinner = MainActivityVideos.youtube_playlist_spinner;
			spinner.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item, titles));
			// The listener is set after the adapter, so the spinner's initial selection of
			// position 0 reaches onItemSelected and loads the first playlist.
			spinner.setOnItemSelectedListener(YouTubeRecyclerViewFragment.this);
		}
	}

	/** Reads every page of the playlist, then each page's durations; any failure gives no videos. */
	private class PlaylistVideosTask extends AsyncTask<String, Void, ArrayList<VideoVO>> {
		@Override
		protected ArrayList<VideoVO> doInBackground(String... playlistId) {
			ArrayList<VideoVO> videos = new ArrayList<VideoVO>();
			try {
				// A null token asks for the first page; the loop ends when a page carries no next
				// token.
				String pageToken = null;
				do {
					PlaylistItemListResponse page = mYouTubeDataApi.playlistItems().list(Arrays.asList("snippet"))
							.setPlaylistId(playlistId[0]).setMaxResults(PAGE_SIZE).setPageToken(pageToken)
							.setKey(ApiKey.API_KEY).execute();
					List<String> ids = new ArrayList<String>();
					for (PlaylistItem item : page.getItems()) {
						ids.add(item.getSnippet().getResourceId().getVideoId());
					}
					// A second request per page fetches contentDetails for that page's ids; a
					// video missing from this reply ends up with a null duration.
					Map<String, String> durations = new HashMap<String, String>();
					for (Video video : mYouTubeDataApi.videos().list(Arrays.asList("contentDetails"))
							.setId(ids).setKey(ApiKey.API_KEY).execute().getItems()) {
						durations.put(video.getId(), formatDuration(video.getContentDetails().getDuration()));
					}
					for (PlaylistItem item : page.getItems()) {
						PlaylistItemSnippet snippet = item.getSnippet();
						String videoId = snippet.getResourceId().getVideoId();
						// Items without thumbnails get an empty URL; id is 0 and parentName null
						// until a save sets it.
						videos.add(new VideoVO(0, videoId, snippet.getTitle(), snippet.getDescription(),
								snippet.getThumbnails() == null ? "" : snippet.getThumbnails().getDefault().getUrl(),
								durations.get(videoId), null));
					}
					pageToken = page.getNextPageToken();
				} while (pageToken != null);
			} catch (Throwable t) {
				t.printStackTrace();
				videos.clear();
			}
			return videos;
		}

		@Override
		protected void onPostExecute(ArrayList<VideoVO> videos) {
			// Clearing and refilling the adapter's own list, rather than assigning a new one, is
			// what lets notifyDataSetChanged show the result.
			mVideos.clear();
			mVideos.addAll(videos);
			mAdapter.notifyDataSetChanged();
		}
	}
}
