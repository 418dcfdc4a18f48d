/*
 * Holds strings for the WebView page: the bundled asset URL, the JavaScript renderTemplate call
 * pattern and its prefix, and renderer names. The private constructor prevents instances.
 */
package com.zalsanex.aacn2go;

public final class Constants {
	
	public static final String FILE_ANDROID_ASSET_INDEX_HTML = "file:///android_asset/index.html";

	public final static String RENDER_TEMPLATE_PATTERN = "javascript:renderTemplate('$s',$s)";
	public final static String JS_RENDER_TEMPLATE_METHOD_NAME = "javascript:renderTemplate";

	public final static String PREVIEW_RENDERER = "lockedCard";
	
	public final static String RENDERER_SECTIONS = "sectionsTemplate";

	private Constants()
	{
	}

}
