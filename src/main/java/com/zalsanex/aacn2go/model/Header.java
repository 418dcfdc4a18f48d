/*
 * One column heading of a Table, filled by Gson from the "text" key and kept separate from the
 * Cell values in its rows.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one table header cell.
 */
public class Header implements Serializable {

	private static final long serialVersionUID = -3696924657747961324L;

	@SerializedName("text")
	private String text;

	public String getText() {
		return text;
	}
	@Override
	public String toString() {
		return "Header [text=" + text + "]";
	}
}
