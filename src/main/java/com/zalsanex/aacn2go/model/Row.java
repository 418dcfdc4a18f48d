/*
 * One table line as an array of Cell values, filled by Gson from the "cells" key.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Gson model of one table row.
 */
public class Row implements Serializable {

	private static final long serialVersionUID = -533446135244924212L;

	@SerializedName("cells")
	private Cell[] cells;

	public Cell[] getCells() {
		return cells;
	}
	@Override
	public String toString() {
		// Arrays.toString prints null for a missing array.
		return "Row [cells=" + Arrays.toString(cells) + "]";
	}
}
