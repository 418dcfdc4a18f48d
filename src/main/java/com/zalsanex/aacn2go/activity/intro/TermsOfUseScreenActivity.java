/*
 * Shows the terms of use with an up arrow in the action bar. Leaving by back or by the up arrow
 * starts the intro screen again. Closing always plays the default close transition.
 */
package com.zalsanex.aacn2go.activity.intro;

import android.content.Intent;
import android.os.Bundle;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;

public class TermsOfUseScreenActivity extends A2GFragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHideHomeAction(true);
        setContentView(R.layout.activity_terms_of_use);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBackPressed()
    {
        // The framework handles back first. The intro screen is then started, and finish() plays
        // the default close transition.
        super.onBackPressed();
        Intent intent = new Intent(this, IntroScreenActivity.class);
        startActivity(intent);
        finish();
    }
    
    @Override
    public void finish()
    {
        super.finish();
        Transitions.defaultCloseTranstion(this);
    }
    
    @Override
    protected void actionbarHomeAction()
    {
        // The intro screen is started before the base home action runs, so it is already queued
        // when this screen closes.
        Intent intent = new Intent(this, IntroScreenActivity.class);
        startActivity(intent);
        super.actionbarHomeAction();
    }
    
}
