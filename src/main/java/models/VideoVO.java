/*
 * Carries one video's fields through get and set pairs. The API fetch builds it with id 0 and no
 * parentName, the Save button sets parentName, and rows read back from DatabaseHandler carry their
 * id. It keeps Object's equals, so list lookups match only the same instance.
 */
package models;

/**
 * One saved video row of DatabaseHandler's table, also used for the videos a playlist lists.
 */
public class VideoVO {
	/**
	 * Row id; SavedVideosTest reads 1 for the first saved row, and 0 from getVideo for an unknown
	 * video id.
	 */
	private int id;
	private String videoid;
	private String videoTitle;
	private String videoDesc;
	private String thumbnailurl;
	/**
	 * Already formatted for display, such as 4:10, not a count of seconds.
	 */
	private String duration;
	private String parentName;

	public VideoVO() {
	}

	public VideoVO(int id, String videoid, String videoTitle, String videoDesc,
			String thumbnailurl, String duration, String parentName) {
		this.id = id;
		this.videoid = videoid;
		this.videoTitle = videoTitle;
		this.videoDesc = videoDesc;
		this.thumbnailurl = thumbnailurl;
		this.duration = duration;
		this.parentName = parentName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getVideoid() {
		return videoid;
	}

	public void setVideoid(String videoid) {
		this.videoid = videoid;
	}

	public String getVideoTitle() {
		return videoTitle;
	}

	public void setVideoTitle(String videoTitle) {
		this.videoTitle = videoTitle;
	}

	public String getVideoDesc() {
		return videoDesc;
	}

	public void setVideoDesc(String videoDesc) {
		this.videoDesc = videoDesc;
	}

	public String getThumbnailurl() {
		return thumbnailurl;
	}

	public void setThumbnailurl(String thumbnailurl) {
		this.thumbnailurl = thumbnailurl;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getParentName() {
		return parentName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}
}
