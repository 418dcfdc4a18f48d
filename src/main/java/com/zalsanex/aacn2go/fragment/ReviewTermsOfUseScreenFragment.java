/*
 * Shows the static terms-of-use review layout and switches off the options menu that the
 * A2GFragment base enables.
 */
package com.zalsanex.aacn2go.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalsanex.aacn2go.R;

public class ReviewTermsOfUseScreenFragment extends A2GFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review_terms_of_use, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // no menu for now
        setHasOptionsMenu(false);
    }
}
