/*
 * Gson reads a table as a header array and a row array; they are separate arrays, so nothing here
 * ties a row's cell count to the number of headers.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Gson model of a table: header cells and rows.
 */
public class Table implements Serializable {

	private static final long serialVersionUID = -3470532647126757975L;

	@SerializedName("headers")
	private Header[] headers;
	@SerializedName("rows")
	private Row[] rows;

	public Header[] getHeaders() {
		return headers;
	}
	public Row[] getRows() {
		return rows;
	}
	@Override
	public String toString() {
		return "Table [headers=" + Arrays.toString(headers) + ", rows=" + Arrays.toString(rows) + "]";
	}
}
