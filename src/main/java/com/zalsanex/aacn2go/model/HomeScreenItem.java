package com.zalsanex.aacn2go.model;

/**
 * Base type for the items shown on the home screen,
 * i.e. categories and practice tests.
 */
public abstract class HomeScreenItem implements Comparable<HomeScreenItem> {

	/**
	 * Needed for sorting the items.
	 *
	 * {@link PracticeItem}s come before {@link Category}s.
	 * Practice items are sorted by title; categories are sorted
	 * unlocked before locked, then by title.
	 */
	@Override
	public int compareTo(final HomeScreenItem another) {
		if ((this instanceof PracticeItem) && (another instanceof Category)) {
			return -1;
		}
		if ((this instanceof Category) && (another instanceof PracticeItem)) {
			return 1;
		}
		if ((this instanceof PracticeItem) && (another instanceof PracticeItem)) {
			// Practice items compare by title alone; their locked state is not consulted here.
			return ((PracticeItem) this).getTitle().compareTo(((PracticeItem) another).getTitle());
		}
		// Reaching this point assumes both are Category; any other HomeScreenItem subclass throws
		// ClassCastException.
		if ((!((Category) this).isLocked()) && (((Category) another).isLocked())) {
			return -1;
		}
		if ((((Category) this).isLocked()) && (!((Category) another).isLocked())) {
			return 1;
		}
		// Plain String.compareTo, so titles sort case-sensitively and a null title throws.
		return ((Category) this).getTitle().compareTo(((Category) another).getTitle());
	}
}
