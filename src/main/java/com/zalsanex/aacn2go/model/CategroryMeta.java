/*
 * Serializable pair that Gson fills from the card_cover and preview JSON keys. Both fields stay
 * null when their key is missing.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategroryMeta implements Serializable {

	private static final long serialVersionUID = -6298875090114543750L;
	
	@SerializedName("card_cover")
	private CardCover cardCover;
	@SerializedName("preview")
	private Preview preview;
	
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
	@Override
	public String toString() {
		// Delegates to each object's own toString and prints null for missing parts.
		return "CategroryMeta [cardCover=" + cardCover + ", preview=" + preview + "]";
	}
}
