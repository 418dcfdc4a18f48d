package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * Gson model of one card's content file: its title, its meta with the preview, and its top-level
 * sections.
 */
public class Category extends HomeScreenItem {

	@SerializedName("title")
	private String title;
	@SerializedName("meta")
	private Meta meta;
	@SerializedName("sections")
	private Section[] sections;
	@SerializedName("locked")
	private boolean locked;

	public String getTitle() {
		return title;
	}
	public Meta getMeta() {
		return meta;
	}
	public Section[] getSections() {
		return sections;
	}
	public boolean isLocked() {
		return locked;
	}
	@Override
	public String toString() {
		return "Category [title=" + title + ", meta=" + meta + ", sections=" + Arrays.toString(sections) + ", locked="
				+ locked + "]";
	}
}
