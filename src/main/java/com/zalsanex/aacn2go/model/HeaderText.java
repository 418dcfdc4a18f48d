/*
 * Gson builds a titled header with a nested list of LineItem entries, each of which may hold
 * further line items.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Gson model of a section's header: a title and its line items.
 */
public class HeaderText implements Serializable {

	private static final long serialVersionUID = -3521289658049934810L;

	@SerializedName("title")
	private String title;
	/**
	 * The JSON key is all lowercase, so the camel-case field name needs this mapping.
	 */
	@SerializedName("lineitems")
	private LineItem[] lineItems;

	public String getTitle() {
		return title;
	}
	public LineItem[] getLineItems() {
		return lineItems;
	}
	@Override
	public String toString() {
		return "HeaderText [title=" + title + ", lineItems=" + Arrays.toString(lineItems) + "]";
	}
}
