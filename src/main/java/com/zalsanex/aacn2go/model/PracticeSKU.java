/*
 * SKU preset as an unlocked practice entry, sorted after bookmarks.
 */
package com.zalsanex.aacn2go.model;

public class PracticeSKU extends SKU {
	
	private static final long serialVersionUID = -3040348211651512645L;
	
	public PracticeSKU() {
		super();
		this.setPractice(true);
		this.setLocked(false);
	}
}
