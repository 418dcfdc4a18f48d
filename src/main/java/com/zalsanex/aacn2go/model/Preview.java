package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of the preview that the lock screen shows for a locked card.
 */
public class Preview implements Serializable {

	private static final long serialVersionUID = -2875293200062377941L;

	@SerializedName("title")
	private String title;
	@SerializedName("text")
	private String text;

	public String getTitle() {
		return title;
	}
	public String getText() {
		return text;
	}
	@Override
	public String toString() {
		return "Preview [title=" + title + ", text=" + text + "]";
	}
}
