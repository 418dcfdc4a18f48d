/*
 * Shows the intro screen with its header set in Roboto Light, loaded from the app assets. The
 * continue button opens the terms-of-use screen and finishes this activity, so Back does not
 * return to the intro.
 */
package com.zalsanex.aacn2go.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.Transitions;
import com.zalsanex.aacn2go.activity.intro.TermsOfUseScreenActivity;

public class IntroScreenFragment extends A2GFragment {

    /**
     * Kept in a field and delegating to the public launchTermsOfUseActivity, so the same step can
     * also be called directly.
     */
    private final View.OnClickListener oclContinueToTerms = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            launchTermsOfUseActivity();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layoutView = inflater.inflate(R.layout.fragment_intro, container, false);

        // The font file is read from assets each time the view is created.
        Typeface tfRobotoLight = Typeface.createFromAsset(getActivity().getAssets(),
                "Roboto-Light.ttf");
        TextView tvWelcomeHeader = (TextView) layoutView.findViewById(R.id.welcome_header);
        tvWelcomeHeader.setTypeface(tfRobotoLight);

        Button btnContinueToTerms = (Button) layoutView.findViewById(R.id.intro_button);
        btnContinueToTerms.setOnClickListener(oclContinueToTerms);

        return layoutView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Switches off the options menu that A2GFragment enables in onCreate.
        setHasOptionsMenu(false);
    }

    public void launchTermsOfUseActivity() {
        Intent intent = new Intent(getActivity(), TermsOfUseScreenActivity.class);
        startActivity(intent);
        // Finishing takes the intro activity off the back stack once the terms screen starts.
        getActivity().finish();

        // Plays the open animation for the switch to the terms screen.
        Transitions.defaultOpenTranstion(getActivity());
    }

}
