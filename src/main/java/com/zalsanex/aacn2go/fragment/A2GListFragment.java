/*
 * Common base type for the app's list fragments; it adds no behaviour.
 */
package com.zalsanex.aacn2go.fragment;

import android.app.ListFragment;

public class A2GListFragment extends ListFragment {
}
