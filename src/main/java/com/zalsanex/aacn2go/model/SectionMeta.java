/*
 * Wraps the single renderer string that Gson reads from the renderer key. The m prefix on the
 * field does not affect the JSON key.
 */
package com.zalsanex.aacn2go.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SectionMeta implements Serializable {

	private static final long serialVersionUID = 2685632847334500902L;
	
	@SerializedName("renderer")
	private String mRenderer;

	public String getRenderer() {
		return mRenderer;
	}

	public void setRenderer(String renderer) {
		this.mRenderer = renderer;
	}

	@Override
	public String toString() {
		return "SectionMeta [mRenderer=" + mRenderer + "]";
	}
}
