/*
 * Serializable metadata record that Gson fills from JSON keys: a name, card cover, preview, list
 * style, fixed column labels and a type string. Accessors read and replace fields directly, and
 * any key absent from the JSON leaves its field null.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

public class Meta implements Serializable{

	private static final long serialVersionUID = -6298875090114543750L;
	
	@SerializedName("name")
	private Name name;
	@SerializedName("card_cover")
	private CardCover cardCover;
	@SerializedName("preview")
	private Preview preview;
	@SerializedName("list_style")
	private String listStyle;
	/**
	 * A JSON array of strings. A getter caller receives the same array object, so writing into it
	 * changes this Meta.
	 */
	@SerializedName("fixed_columns")
	private String[] fixedColumns;
	@SerializedName("type")
	private String type;
	
	public Name getName() {
		return name;
	}
	public void setName(Name name) {
		this.name = name;
	}
	public CardCover getCardCover() {
		return cardCover;
	}
	public void setCardCover(CardCover cardCover) {
		this.cardCover = cardCover;
	}
	public Preview getPreview() {
		return preview;
	}
	public void setPreview(Preview preview) {
		this.preview = preview;
	}
	public String getListStyle() {
		return listStyle;
	}
	public void setListStyle(String listStyle) {
		this.listStyle = listStyle;
	}

	public String[] getFixedColumns() {
		return fixedColumns;
	}
	public void setFixedColumns(String[] fixedColumns) {
		this.fixedColumns = fixedColumns;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	@Override
	public String toString() {
		// Arrays.toString is needed here because an array's own toString shows only its type and
		// identity hash, not its elements.
		return "Meta [name=" + name + ", cardCover=" + cardCover + ", preview=" + preview + ", listStyle=" + listStyle
				+ ", fixedColumns=" + Arrays.toString(fixedColumns) + ", type=" + type + "]";
	}
}
