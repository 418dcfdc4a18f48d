package com.zalsanex.aacn2go;

import android.app.Activity;

/**
 * A collection of transition effects.
 */
public final class Transitions 
{ 
	private Transitions()
	{
		
	}
	
	/*
	 * Conveinence methods for dealing with activity transitions.
	 */
	
	// The two common transitions.
	public static void defaultOpenTranstion(Activity activity)
	{		
		activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left); // out of list TO detail
	}
	
	public static void defaultCloseTranstion(Activity activity)
	{
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right); // out of detail TO list
	}

	// The two special transitions, sliding vertically.
	public static void specialOpenTranstion(Activity activity)
	{		
		activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top);
	}
	
	public static void specialCloseTranstion(Activity activity)
	{
		activity.overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_bottom);
	}
	
}
