/*
 * Shows the terms of use for review from the account area, with the up arrow enabled and the
 * special close transition on finish.
 */
package com.zalsanex.aacn2go.activity.myaccount;

import android.os.Bundle;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.A2GFragmentActivity;

public class ReviewTermsOfUseActivity extends A2GFragmentActivity
{

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review_terms_of_use);
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public void finish()
    {
        super.finish();
        Transitions.specialCloseTranstion(this);
    }

}
