package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a practice entry as a home screen item.
 */
public class PracticeItem extends HomeScreenItem {

	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}
	@Override
	public String toString() {
		return "PracticeItem [title=" + title + "]";
	}
}
