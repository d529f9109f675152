/*
 * Binds each VideoVO of a list it shares with its caller to a video_row, showing title and
 * duration plus a button whose label and action come from two overridable hooks. Tapping a row
 * starts YouTubePlayerFragmentActivity with the video id under VIDEO_ID. The list is the caller's
 * own object, so a caller that changes it must notify the adapter. The default button removes the
 * video from both the database and that list.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.learngraphicsdesigning.R;

import dbhandler.DatabaseHandler;

import java.util.ArrayList;

import fragments.YouTubePlayerFragmentActivity;

import models.VideoVO;

/**
 * Lists videos with their title and duration. Tapping a row plays the video; the row's button
 * deletes it from the database and the list. Subclasses give the button another action.
 */
public class SavedVideoAdapter extends RecyclerView.Adapter<SavedVideoAdapter.ViewHolder> {
	protected final Context context;
	/**
	 * Held by reference, not copied: YouTubeRecyclerViewFragment refills this same object and then
	 * calls notifyDataSetChanged.
	 */
	protected final ArrayList<VideoVO> videolist;

	public SavedVideoAdapter(Context context, ArrayList<VideoVO> videolist) {
		this.context = context;
		this.videolist = videolist;
	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		final TextView title, duration;
		final Button button;

		ViewHolder(View row) {
			super(row);
			title = row.findViewById(R.id.video_title);
			duration = row.findViewById(R.id.video_duration);
			button = row.findViewById(R.id.video_button);
		}
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.video_row, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Both listeners are set anew on every bind, so a recycled holder never keeps handlers for
		// the item it showed before.
		final VideoVO video = videolist.get(position);
		holder.title.setText(video.getVideoTitle());
		holder.duration.setText(video.getDuration());
		holder.button.setText(buttonText());
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(context, YouTubePlayerFragmentActivity.class);
				intent.putExtra("VIDEO_ID", video.getVideoid());
				context.startActivity(intent);
			}
		});
		holder.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onButtonClick(video);
			}
		});
	}

	@Override
	public int getItemCount() {
		return videolist.size();
	}

	protected String buttonText() {
		return "Delete";
	}

	protected void onButtonClick(VideoVO video) {
		new DatabaseHandler(context).deleteVideo(video);
		// The position is looked up at click time, since earlier deletions shift rows. indexOf
		// compares by identity because VideoVO keeps Object's equals, so it finds the exact
		// instance bound to this row.
		int position = videolist.indexOf(video);
		videolist.remove(position);
		notifyItemRemoved(position);
	}
}
