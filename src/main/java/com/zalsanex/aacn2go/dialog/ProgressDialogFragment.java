/*
 * Shows and hides one indeterminate progress dialog, found by a fixed fragment tag, that the user
 * can't cancel. Both static methods post their fragment work to a Handler on the calling thread's
 * looper, so they need a thread with a Looper, normally the main thread. showLoadingProgress
 * queues a dismiss and then its own show, and the two run in that order. The message comes from
 * the fragment arguments, and null is shown as empty text.
 */
package com.zalsanex.aacn2go.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

public class ProgressDialogFragment extends DialogFragment
{
    private static final String MESSAGE_KEY = "message";
    private static final String FRAGMENT_TAG = "progress_dialog_frag";
    private static final String TAG = "ProgressDialogFragment";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(getMessage());
        dialog.setIndeterminate(true);
        // Back and outside touches both leave the dialog open, so only dismissLoadingProgress
        // closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private String getMessage()
    {
        String msg = getArguments().getString(MESSAGE_KEY);
        if (msg == null)
        {
            msg = "";
        }
        return msg;
    }

    public static void showLoadingProgress(final FragmentManager fragman, final String message)
    {
        dismissLoadingProgress(fragman);
        Log.d(TAG, "showLoadingProgress");
        // Posting defers the show until after the already queued dismiss, so the old dialog is
        // removed before the new one is added.
        new Handler().post(new Runnable()
        {

            @Override
            public void run()
            {
                final ProgressDialogFragment loading = new ProgressDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString(MESSAGE_KEY, message);
                loading.setArguments(bundle);
                loading.setCancelable(false);
                loading.show(fragman, FRAGMENT_TAG);
                Log.d(TAG, "ProgressDialogFragment opened.");
            }
        });
    }

    public static void dismissLoadingProgress(final FragmentManager fragman)
    {
        Log.d(TAG, "dismissLoadingProgress");
        new Handler().post(new Runnable()
        {
            @Override
            public void run()
            {

                // Failures in the transaction, such as a commit after the activity's state is
                // saved, are logged and dropped.
                try
                {
                    FragmentTransaction tr = fragman.beginTransaction();
                    Fragment frag = fragman.findFragmentByTag(FRAGMENT_TAG);
                    if (frag != null)
                    {
                        tr.remove(frag);
                        
                    }
                    tr.commit();
                    Log.d(TAG, "ProgressDialogFragment closed.");
                } catch (Exception e)
                {
                    Log.e(TAG, "Caught an Exception trying to close the progress dialog!");
                }

            }
        });

    }
}
