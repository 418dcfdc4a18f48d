/*
 * Serializable product record for a list entry: an id, two resource ids, an Android Drawable icon,
 * a display name and three flags. compareTo puts bookmarks first, then practice entries, then the
 * rest, and within each group puts unlocked before locked and then sorts by name. equals and
 * hashCode use all eight instance fields.
 */
package com.zalsanex.aacn2go.model;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Data model for SKU.
 */
public class SKU implements Serializable, Comparable<SKU>{

	private static final long serialVersionUID = -6765296041415424238L;
	
	/**
	 * Empty-string defaults let toString and compareTo work on a fresh instance. A null passed to
	 * setName makes compareTo throw NullPointerException once names are compared.
	 */
	protected String skuId = "";
	protected int resId = 0;
	protected int iconResId = 0;
	
	protected Drawable icon;
	protected String name = "";
	
	/**
	 * New SKUs start locked. BookmarkSKU and PracticeSKU clear this flag in their constructors.
	 */
	protected boolean locked = true;
	protected boolean bookmark = false;
	protected boolean practice = false;

	public String getSkuId() {
		return skuId;
	}
	public void setSkuId(String sku) {
		skuId = sku;
	}
	public int getResId() {
		return resId;
	}
	public void setResId(int resId) {
		this.resId = resId;
	}
	public int getIconResId() {
		return iconResId;
	}
	public void setIconResId(int iconResId) {
		this.iconResId = iconResId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public boolean isLocked() {
		return locked;
	}
	public void setLocked(boolean locked) {
		this.locked = locked;
	}
	public boolean isPractice() {
		return practice;
	}
	public void setPractice(boolean practice) {
		this.practice = practice;
	}
	public boolean isBookmark() {
		return bookmark;
	}
	public void setBookmark(boolean bookmark) {
		this.bookmark = bookmark;
	}
	public Drawable getIcon() {
		return icon;
	}
	public void setIcon(Drawable icon) {
		this.icon = icon;
	}
	@Override
	public String toString() {
		return "SKU [skuId=" + skuId + ", resId=" + resId + ", iconResId=" + iconResId + ", icon=" + icon + ", name="
				+ name + ", locked=" + locked + ", bookmark=" + bookmark + ", practice=" + practice + "]";
	}
	/**
	 * compareTo reads only bookmark, practice, locked and name, so two SKUs that equals calls
	 * different can still compare as 0. Example: a locked bookmark named B against an unlocked
	 * practice entry named A returns -1, because the group is checked before lock state or name.
	 */
	@Override
	public int compareTo(SKU another) {
		if (this.bookmark) {
			if (another.bookmark) {
				if (!this.locked && another.locked) {
					return -1;
				} else if (this.locked && !another.locked) {
					return 1;
				} else {
					return this.name.compareTo(another.name);
				}
			} else {
				// A bookmark sorts before any non-bookmark, whatever its lock state or name.
				return -1;
			}
		} else if (this.practice) {
			if (another.bookmark) {
				return 1;
			} else if (!another.practice) {
				// A practice entry sorts before a plain entry.
				return -1;
			} else {
				if (!this.locked && another.locked) {
					return -1;
				} else if (this.locked && !another.locked) {
					return 1;
				} else {
					return this.name.compareTo(another.name);
				}
			}
		} else {
			// A plain entry sorts after both bookmarks and practice entries.
			if (another.bookmark) {
				return 1;
			} else if (another.practice) {
				return 1;
			} else {
				if (!this.locked && another.locked) {
					return -1;
				} else if (this.locked && !another.locked) {
					return 1;
				} else {
					return this.name.compareTo(another.name);
				}
			}
		}
	}
	/**
	 * Booleans contribute 1231 or 1237, the values Boolean.hashCode uses. It uses the same fields
	 * as equals, so SKUs that are equal also hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (bookmark ? 1231 : 1237);
		result = prime * result + ((icon == null) ? 0 : icon.hashCode());
		result = prime * result + iconResId;
		result = prime * result + (locked ? 1231 : 1237);
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + (practice ? 1231 : 1237);
		result = prime * result + resId;
		result = prime * result + ((skuId == null) ? 0 : skuId.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means a BookmarkSKU never equals a plain SKU or PracticeSKU,
		// even when every field matches.
		if (getClass() != obj.getClass())
			return false;
		SKU other = (SKU) obj;
		if (bookmark != other.bookmark)
			return false;
		if (icon == null) {
			if (other.icon != null)
				return false;
		} else if (!icon.equals(other.icon))
			return false;
		if (iconResId != other.iconResId)
			return false;
		if (locked != other.locked)
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		if (practice != other.practice)
			return false;
		if (resId != other.resId)
			return false;
		if (skuId == null) {
			if (other.skuId != null)
				return false;
		} else if (!skuId.equals(other.skuId))
			return false;
		return true;
	}
}
