/*
 * Recursive text node that Gson builds from JSON: each Item has a text string plus two optional
 * child arrays of further Items, so a list can nest to any depth.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class Item implements Serializable {

	
	private static final long serialVersionUID = -1734453926880423308L;
	
	@SerializedName("itemsPrimary")
	private Item[] itemsPrimary;
	@SerializedName("itemsSecondary")
	private  Item[] itemsSecondary;
	@SerializedName("text")
	private String text;
	
	public Item[] getItemsPrimary() {
		return itemsPrimary;
	}
	public void setItemsPrimary(Item[] itemsPrimary) {
		this.itemsPrimary = itemsPrimary;
	}
	public Item[] getItemsSecondary() {
		return itemsSecondary;
	}
	public void setItemsSecondary(Item[] itemsSecondary) {
		this.itemsSecondary = itemsSecondary;
	}
	public String getText() {
		return text;
	}
	public void setText(String text) {
		this.text = text;
	}
	@Override
	public String toString() {
		// Arrays.toString prints null for a missing array and calls toString on each child, so a
		// nested tree prints in full.
		return "Item [itemsPrimary=" + Arrays.toString(itemsPrimary) + ", itemsSecondary="
				+ Arrays.toString(itemsSecondary) + ", text=" + text + "]";
	}
}
