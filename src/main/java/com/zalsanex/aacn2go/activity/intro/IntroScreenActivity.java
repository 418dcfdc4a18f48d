/*
 * Shows the intro layout full screen with the action bar hidden, and plays the special close
 * transition from Transitions whenever the screen finishes.
 */
package com.zalsanex.aacn2go.activity.intro;

import android.os.Bundle;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;

public class IntroScreenActivity extends A2GFragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHideHomeAction(true);
        getActionBar().hide();
        setContentView(R.layout.activity_intro);
    }

    @Override
    public void finish()
    {
        super.finish();
        // Runs after super.finish() so the exit animation applies to this activity's closing.
        Transitions.specialCloseTranstion(this);
    }

}
