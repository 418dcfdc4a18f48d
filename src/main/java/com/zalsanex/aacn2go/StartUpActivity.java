package com.zalsanex.aacn2go;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zalsanex.aacn2go.activity.HomeScreenActivity;
import com.zalsanex.aacn2go.activity.intro.IntroScreenActivity;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.flurry.android.FlurryAgent;

/**
 * Routes to the home screen once the Terms of Use were agreed to, otherwise to the intro screen.
 */
public class StartUpActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		boolean touAgreement = A2GSharedPreferences.getInstance(this).getTOUAgreement();

		// The agreement flag decides the first screen; without agreement the user goes through the
		// intro first.
		if(touAgreement)
			launchMainActivity();
		else
			launchIntroActivity();
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();
		// Analytics sessions are opened in onStart and closed in onStop so each visible period is
		// one session.
		FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
		FlurryAgent.setCaptureUncaughtExceptions(true);
		FlurryAgent.logEvent("AACN Bedside app launched");
		
		// Finishing once the launch is logged keeps this routing screen out of the back stack, so
		// Back does not return to it; onStop still ends the session.
		finish();
	}
	
	@Override
	protected void onStop() 
	{
	   // The session is ended before the superclass stop, the reverse of the order used in
	   // onStart.
	   FlurryAgent.onEndSession(this);
	   super.onStop();
	}
	
	/** Launch the IntroScreenActivity */
	private void launchIntroActivity()
	{
		final Intent introActivity = new Intent(this, IntroScreenActivity.class);

		startActivity(introActivity);
		
		// Must follow startActivity, because overridePendingTransition applies to the transition
		// just requested.
		Transitions.specialOpenTranstion(this);
	}

	/** Launch the HomeScreenActivity */
	private void launchMainActivity()
	{
		final Intent mainActivity = new Intent(this, HomeScreenActivity.class);

		startActivity(mainActivity);
		
		Transitions.specialOpenTranstion(this);
	}

}
