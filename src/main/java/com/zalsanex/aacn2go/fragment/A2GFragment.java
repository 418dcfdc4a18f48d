package com.zalsanex.aacn2go.fragment;

import android.app.Fragment;
import android.os.Bundle;

/**
 * Base for the app's fragments; each one adds to the host activity's options menu unless a
 * subclass turns it off again.
 */
public class A2GFragment extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fragments contribute to the options menu by default
        setHasOptionsMenu(true);
    }
}
