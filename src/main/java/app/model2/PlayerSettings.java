/*
 * Holds player options that Gson reads and writes under their own field names. Gson builds the
 * object through the no-argument constructor, so any key missing from the JSON keeps the default
 * set there: font 2, mute mode -1 and notifications on.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public final class PlayerSettings {

	@SerializedName("lyricFontId")
	private int lyricFontId;

	@SerializedName("muteMode")
	private int muteMode;

	@SerializedName("notificationEnabled")
	private boolean notificationEnabled;

	public PlayerSettings() {
		this.lyricFontId = 2;
		this.muteMode = -1;
		this.notificationEnabled = true;
	}

	public int getLyricFontId() {
		return lyricFontId;
	}

	public void setLyricFontId(int lyricFontId) {
		this.lyricFontId = lyricFontId;
	}

	public int getMuteMode() {
		return muteMode;
	}

	public void setMuteMode(int muteMode) {
		this.muteMode = muteMode;
	}

	public boolean getNotificationEnabled() {
		return notificationEnabled;
	}

	public void setNotificationEnabled(boolean notificationEnabled) {
		this.notificationEnabled = notificationEnabled;
	}
}
