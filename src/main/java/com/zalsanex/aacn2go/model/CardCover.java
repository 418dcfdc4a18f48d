package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of a card's cover as shown on the home screen.
 */
public class CardCover implements Serializable {

	private static final long serialVersionUID = -3720958657989204912L;

	@SerializedName("title")
	private String title;

	public String getTitle() {
		return title;
	}
	@Override
	public String toString() {
		return "CardCover [title=" + title + "]";
	}
}
