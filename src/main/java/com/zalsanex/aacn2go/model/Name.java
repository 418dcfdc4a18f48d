/*
 * Holds a card's display text as Gson reads it from the "text" key; the value is null if the key
 * is missing.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a card's display name.
 */
public class Name implements Serializable {

	private static final long serialVersionUID = 2671521945691753783L;

	@SerializedName("text")
	private String text;

	public String getText() {
		return text;
	}
	@Override
	public String toString() {
		return "Name [text=" + text + "]";
	}
}
