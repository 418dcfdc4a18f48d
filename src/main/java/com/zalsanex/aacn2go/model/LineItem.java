package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Recursive Gson model of a titled line of text that may hold further line items.
 */
public class LineItem implements Serializable {

	private static final long serialVersionUID = -651203574895259915L;

	@SerializedName("title")
	private String title;
	@SerializedName("text")
	private String text;
	@SerializedName("lineitems")
	private LineItem[] lineItems;

	public String getTitle() {
		return title;
	}
	public String getText() {
		return text;
	}
	public LineItem[] getLineItems() {
		return lineItems;
	}
	@Override
	public String toString() {
		return "LineItem [title=" + title + ", text=" + text + ", lineItems=" + Arrays.toString(lineItems) + "]";
	}
}
