/*
 * SKU preset as an unlocked bookmark, so SKU.compareTo sorts it first.
 */
package com.zalsanex.aacn2go.model;

public class BookmarkSKU extends SKU {
	
	private static final long serialVersionUID = -3040348211651512645L;
	
	public BookmarkSKU() {
		super();
		this.setBookmark(true);
		this.setLocked(false);
		this.setPractice(false);
	}
}
