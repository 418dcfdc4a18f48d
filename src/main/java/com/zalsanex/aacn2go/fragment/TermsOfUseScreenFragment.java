/*
 * Shows the terms of use with agree and disagree buttons. Disagreeing logs a Flurry event and
 * returns to the intro screen. Agreeing logs an event, saves the agreement in shared preferences
 * and opens the home screen. Both paths finish the hosting activity, so Back does not return to
 * the terms.
 */
package com.zalsanex.aacn2go.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.HomeScreenActivity;
import com.zalsanex.aacn2go.activity.intro.IntroScreenActivity;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.flurry.android.FlurryAgent;

public class TermsOfUseScreenFragment extends A2GFragment {
	
	/**
	 * The listeners are built once per fragment and attached to the buttons in onCreateView.
	 */
	private final android.view.View.OnClickListener oclDisagreeToTerms = new android.view.View.OnClickListener() {
		public void onClick(View v) {
			FlurryAgent.logEvent("Terms rejected");
			launchIntroActivity();
		}
	};
	
	private final android.view.View.OnClickListener oclAgreeToTerms = new android.view.View.OnClickListener() {
		public void onClick(View v) {
			FlurryAgent.logEvent("Terms accepted");
			launchMainActivity();
		}
	};
		
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layoutView = inflater.inflate(R.layout.fragment_terms_of_use, container, false);
		
		Button btnDisagreeToTerms = (Button)layoutView.findViewById(R.id.disagree_button);
		Button btnAgreeToTerms = (Button)layoutView.findViewById(R.id.agree_button);
		
		btnDisagreeToTerms.setOnClickListener(oclDisagreeToTerms);
		btnAgreeToTerms.setOnClickListener(oclAgreeToTerms);
		
		return layoutView;
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);
		// This screen adds no options menu items.
		setHasOptionsMenu(false);
	}
	
	public void launchIntroActivity() {
		Intent intent = new Intent(getActivity(), IntroScreenActivity.class);
		startActivity(intent);
		getActivity().finish();
	}
	
	public void launchMainActivity() {
		// The agreement is saved before the home screen starts; the disagree path never writes it.
		A2GSharedPreferences.getInstance(getActivity()).setTOUAgreement(true);
		Intent intent = new Intent(getActivity(), HomeScreenActivity.class);
		startActivity(intent);
		getActivity().finish();
		// The open transition is applied after the home screen starts and this activity finishes.
		Transitions.defaultOpenTranstion(getActivity());
	}
}
