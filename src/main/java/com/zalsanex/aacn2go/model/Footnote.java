/*
 * Gson fills title and text from the JSON keys of the same names; each stays null when its key is
 * absent from the JSON.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a section's footnote.
 */
public class Footnote implements Serializable {

	private static final long serialVersionUID = -172237242060633201L;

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
		return "Footnote [title=" + title + ", text=" + text + "]";
	}
}
