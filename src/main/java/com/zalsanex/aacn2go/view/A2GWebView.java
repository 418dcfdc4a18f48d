package com.zalsanex.aacn2go.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The default Android WebView with some additional functionality which is useful for the app.
 * 
 */
public class A2GWebView extends WebView {
	private static final String TAG = "A2GwebView";
	private OnPageFinishedLoading callback;
	
	public interface OnPageFinishedLoading {
	    public void onPageFinishedLoading();
	}
	
    // CONSTRUCTORS
	public A2GWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup();
	}

	public A2GWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	public A2GWebView(Context context) {
		super(context);
		setup();
	}
	
	/** Callback for when the js has finished loading the pages HTML */
    public void setOnPageFinishedLoadingCallback(OnPageFinishedLoading callback){
    	Log.d(TAG, "setOnPageFinishedLoadingCallback()");
        this.callback = callback;
    }
	
	/** Set up the webview for the way the app uses it. */
    @SuppressLint("SetJavaScriptEnabled")
	private void setup() {
    	Log.d(TAG, "setup()");
        // Called from every constructor, so each instance starts with its cache cleared and the
        // same settings.
        this.clearCache(true);        
    	getSettings().setJavaScriptEnabled(true); 
        getSettings().setLoadsImagesAutomatically(true);			                
        // The page calls into native code through this object as AndroidFunction. Only methods
        // marked @JavascriptInterface are reachable from the page.
        addJavascriptInterface(new JSInterface(), "AndroidFunction");
        setWebChromeClient(new WebChromeClient()
		{
	        @Override
	        public boolean onConsoleMessage(ConsoleMessage consoleMessage)
	        {
	        	// Console output from the page is copied to the log under the "WebView" tag.
	        	// Returning true marks the message as handled.
	        	android.util.Log.d("WebView",
	        	    consoleMessage.message() + " -- From line "
	        	    + consoleMessage.lineNumber() + " of "
	        	    + consoleMessage.sourceId());
	        	return true;
	        }
		});
	}

    /** Js interface class to enable the native code called to be executed from js code. */
    private class JSInterface {
    	private static final String TAG = "JSInterface";
    	
    	@JavascriptInterface
        public void pageFinishedLoading(){
        	Log.d(TAG, "pageFinishedLoading()");
            // No callback may be registered yet, so the event is dropped rather than failing. The
            // callback runs on the thread that delivers the JavaScript call, not necessarily the
            // UI thread.
            if(callback != null){
                callback.onPageFinishedLoading();
            }
        }
    }

}
