package dbhandler;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import models.VideoVO;

/**
 * Stores saved videos in one SQLite table. Every method gets the database itself and swallows all
 * errors, so callers only ever see the return values.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	// Database Version
	private static final int DATABASE_VERSION = 1;

	// Database Name
	private static final String DATABASE_NAME = "vrvideos";

	// Saved videos table name
	private static final String TABLE_VIDEOS = "savedvideos";

	// Saved videos table column names
	private static final String KEY_ID = "id";
	private static final String KEY_VIDEO_ID = "video_id";
	private static final String KEY_VIDEO_DESC = "video_desc";
	private static final String KEY_VIDEO_THUMBNAIL = "video_thumbnail";
	private static final String KEY_VIDEO_DURATION = "video_duration";
	private static final String KEY_VIDEO_TITLE = "video_title";
	private static final String KEY_VIDEO_PARENT_NAME = "parent_name";
	

	/**
	 * A null cursor factory uses the default cursor. Raising DATABASE_VERSION makes onUpgrade drop
	 * and rebuild the table, which deletes all saved rows.
	 */
	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		
	}

	// Creating Tables
	@Override
	public void onCreate(SQLiteDatabase db) {
		// An INTEGER PRIMARY KEY column is filled in by SQLite when an insert leaves it out, so
		// addVideo never sets id.
		String CREATE_SAVED_VIDEOS_TABLE = "CREATE TABLE " + TABLE_VIDEOS
				+ "(" + 
				KEY_ID + " INTEGER PRIMARY KEY,"
				+ KEY_VIDEO_ID + " TEXT,"
				+ KEY_VIDEO_DESC + " TEXT," 
				+ KEY_VIDEO_THUMBNAIL + " TEXT,"
				+ KEY_VIDEO_DURATION + " TEXT,"
				+ KEY_VIDEO_TITLE + " TEXT,"
				+ KEY_VIDEO_PARENT_NAME + " TEXT" + ")";
		db.execSQL(CREATE_SAVED_VIDEOS_TABLE);
	}

	// Upgrading database
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Drop older table if existed
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_VIDEOS);
		// Create tables again
		onCreate(db);
	}

	/**
	 * All CRUD(Create, Read, Update, Delete) Operations
	 */

	// Adding new video
	
	public long addVideo(VideoVO videoobj) {
		// Stays -1 when any step throws, which is the same value insert returns on failure.
		long addedvalue=-1;
		try
		{
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_VIDEO_ID, videoobj.getVideoid()); // video id
		values.put(KEY_VIDEO_DESC, videoobj.getVideoDesc()); // video desc
		values.put(KEY_VIDEO_THUMBNAIL, videoobj.getThumbnailurl());//video thumbnail
		values.put(KEY_VIDEO_TITLE, videoobj.getVideoTitle()); // video title
		values.put(KEY_VIDEO_DURATION, videoobj.getDuration());// duration
		// trim() throws on a null parent name, and the catch then returns -1 with no row written.
		values.put(KEY_VIDEO_PARENT_NAME, videoobj.getParentName().trim());// video parent name

		// Inserting Row
		addedvalue = db.insert(TABLE_VIDEOS, null, values);
		// The next call reopens the database through the helper.
		db.close(); // Closing database connection
		}
		catch(Throwable tr)
		{}
		return addedvalue;
	}

	// Getting single video details

	public VideoVO getVideo(String strvideoId) {
		// Returned unchanged when no row matches or the query fails, so callers get a VideoVO with
		// id 0 rather than null.
		VideoVO videoobj=new VideoVO(0, "", "", "", "", "", "");
		try
		{
		SQLiteDatabase db = this.getReadableDatabase();

		// Looks up by the video_id text column, not the integer id. Cursor indexes follow this
		// projection order, not the table order.
		Cursor cursor = db.query(TABLE_VIDEOS, new String[] { KEY_ID,
				KEY_VIDEO_ID, KEY_VIDEO_TITLE, KEY_VIDEO_DESC,
				KEY_VIDEO_THUMBNAIL, KEY_VIDEO_DURATION,KEY_VIDEO_PARENT_NAME}, KEY_VIDEO_ID + "=?", 
				new String[] { String.valueOf(strvideoId)},
				null, null, null, null);
		if (cursor != null)
			cursor.moveToFirst();
		// If several rows share this video id, only the first is read.
		if(cursor.getCount()>0)
		 videoobj = new VideoVO(
				Integer.parseInt(cursor.getString(0)),cursor.getString(1),
				cursor.getString(2),
				cursor.getString(3),
				cursor.getString(4),
				cursor.getString(5),
				cursor.getString(6));
		cursor.close();
		}
		catch(Throwable tr)
		{
			
		}
		// return videoobj
		return videoobj;
	}

	// Getting All videos
	public ArrayList<VideoVO> getAllVideos() {
		// An empty list can mean either no rows or a failed query; the caller cannot tell which.
		ArrayList<VideoVO> videoList = new ArrayList<VideoVO>();
		try
		{
		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_VIDEOS;

		SQLiteDatabase db = this.getWritableDatabase();
		// SELECT * returns columns in CREATE TABLE order, and indexes 0 to 6 below depend on it.
		// Reordering the table columns changes this mapping.
		Cursor cursor = db.rawQuery(selectQuery, null);

		// looping through all rows and adding to list
		if (cursor.moveToFirst()) {
			do {
				VideoVO videoobj = new VideoVO();
				// The id is read as text and parsed, since SQLite converts an INTEGER value to its
				// decimal string.
				videoobj.setId(Integer.parseInt(cursor.getString(0)));
				videoobj.setVideoid(cursor.getString(1)); // video id
				videoobj.setVideoDesc(cursor.getString(2)); // video desc
				videoobj.setThumbnailurl(cursor.getString(3));//video thumbnail
				videoobj.setDuration(cursor.getString(4));// duration
				videoobj.setVideoTitle(cursor.getString(5)); // video title
				videoobj.setParentName(cursor.getString(6));// video parent name

				// Adding video to list
				videoList.add(videoobj);
			} while (cursor.moveToNext());
		}
		cursor.close();
		}
		catch(Throwable tr)
		{}
		// return video list
		return videoList;

	}

	
	// Getting videos with the given parent name
	public ArrayList<VideoVO> getVideoWithParentName(String strparentname) {
		ArrayList<VideoVO> videoList = new ArrayList<VideoVO>();
		VideoVO videoobj=new VideoVO(0, "", "", "", "", "", "");
		try
		{
			SQLiteDatabase db = this.getReadableDatabase();

			// Matching is exact and case-sensitive against the uppercased argument. For example,
			// "Photoshop" matches only rows stored as "PHOTOSHOP". Indexes below follow this
			// projection, with title at 2 and desc at 3.
			Cursor cursor = db.query(TABLE_VIDEOS, new String[] { KEY_ID,
					KEY_VIDEO_ID, KEY_VIDEO_TITLE, KEY_VIDEO_DESC,
					KEY_VIDEO_THUMBNAIL, KEY_VIDEO_DURATION,KEY_VIDEO_PARENT_NAME}, KEY_VIDEO_PARENT_NAME + "=?", 
					new String[] { String.valueOf(strparentname.toUpperCase())},
					null, null, null, null);
			
		if (cursor.moveToFirst()) {
			do {
				VideoVO videoobject = new VideoVO();
				videoobject.setId(Integer.parseInt(cursor.getString(0)));
				videoobject.setVideoid(cursor.getString(1)); // video id
				videoobject.setVideoDesc(cursor.getString(3)); // video desc
				videoobject.setThumbnailurl(cursor.getString(4));//video thumbnail
				videoobject.setDuration(cursor.getString(5));// duration
				videoobject.setVideoTitle(cursor.getString(2)); // video title
				videoobject.setParentName(cursor.getString(6));// video parent name

				// Adding video to list
				videoList.add(videoobject);
			} while (cursor.moveToNext());
		}
		cursor.close();
	}
	catch(Throwable tr)
	{}
		// return video list
		return videoList;
	}
	
	// Deleting single video
	public void deleteVideo(VideoVO video) {
		
		try
		{
		SQLiteDatabase db = this.getWritableDatabase();
		// Deletes every row with this video id, because video_id has no unique constraint.
		db.delete(TABLE_VIDEOS, KEY_VIDEO_ID + " = ?",
				new String[] { String.valueOf(video.getVideoid()) });
		db.close();
		}
		catch(Throwable tr)
		{}
	}

}
