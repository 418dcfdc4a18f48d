/*
 * Holds one saved bookmark as a serializable record that Gson fills from snake_case JSON keys such
 * as card_title and sku_id. Each field has a plain getter and setter, and toString lists all five
 * fields.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bookmark implements Serializable {

	private static final long serialVersionUID = -5694341271492605281L;

	@SerializedName("card_title")
	private String cardTitle;
	@SerializedName("section_title")
	private String sectionTitle;
	@SerializedName("bookmark_title")
	private String bookmarkTitle;
	/**
	 * Gson matches this field through its annotation and ignores accessor names, so the
	 * getUID/setUID spelling has no effect on the JSON mapping.
	 */
	@SerializedName("uid")
	private String uid;
	@SerializedName("sku_id")
	private String skuId;
	
	public String getCardTitle() {
		return cardTitle;
	}
	public void setCardTitle(String cardTitle) {
		this.cardTitle = cardTitle;
	}
	public String getSectionTitle() {
		return sectionTitle;
	}
	public void setSectionTitle(String sectionTitle) {
		this.sectionTitle = sectionTitle;
	}
	public String getBookmarkTitle() {
		return bookmarkTitle;
	}
	public void setBookmarkTitle(String bookmarkTitle) {
		this.bookmarkTitle = bookmarkTitle;
	}
	public String getUID() {
		return uid;
	}
	public void setUID(String newUID) {
		uid = newUID;
	}

	public String getSkuId() {
		return skuId;
	}
	public void setSkuId(String newSku) {
		skuId = newSku;
	}
	@Override
	public String toString() {
		// String concatenation prints null for unset fields instead of throwing.
		return "Bookmark [cardTitle=" + cardTitle + ", sectionTitle=" + sectionTitle + ", bookmarkTitle="
				+ bookmarkTitle + ", uid=" + uid + ", skuId=" + skuId + "]";
	}
}
