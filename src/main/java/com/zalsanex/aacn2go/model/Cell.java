/*
 * Gson fills the single text field from a JSON object's "text" key; Row holds an array of these to
 * make up one table line.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one table cell.
 */
public class Cell implements Serializable {

	private static final long serialVersionUID = -2155044242747779381L;

	@SerializedName("text")
	private String text;

	public String getText() {
		return text;
	}
	@Override
	public String toString() {
		return "Cell [text=" + text + "]";
	}
}
