package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a note attached to a section.
 */
public class Note implements Serializable {

	private static final long serialVersionUID = 3102228744887297882L;

	@SerializedName("text")
	private String text;

	public String getText() {
		return text;
	}
	@Override
	public String toString() {
		return "Note [text=" + text + "]";
	}
}
