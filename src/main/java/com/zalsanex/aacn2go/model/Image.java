package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of an image reference in a section.
 */
public class Image implements Serializable {

	private static final long serialVersionUID = -3026239342489546536L;

	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}
	@Override
	public String toString() {
		return "Image [title=" + title + "]";
	}
}
