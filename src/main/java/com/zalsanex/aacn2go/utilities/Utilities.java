package com.zalsanex.aacn2go.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.view.inputmethod.InputMethodManager;

import com.zalsanex.aacn2go.R;
import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;
import com.zalsanex.aacn2go.model.BookmarkSKU;
import com.zalsanex.aacn2go.model.PracticeSKU;
import com.zalsanex.aacn2go.model.SKU;

import java.util.LinkedList;
import java.util.List;

/**
 * A Utilities class to hold all the general utility methods that the app uses.
 * 
 */
public final class Utilities {
    /** LOG TAG */
    private static final String TAG = "Utilities";
    
    // Private constructor to prevent instantiation
    private Utilities() {}

    // ======================================================================================================
    // METHODS
    // ======================================================================================================
    
    /**
     * Checks, using a Regular Expression, if an email address is provided is a valid formatting.
     * 
     * @param target The CharSequence to check against the email regex.
     * @return True if the format of the email address looks valid. False otherwise.
     */
    public static boolean isValidEmail(CharSequence target) {
        // A null target is reported as invalid rather than passed to the matcher. The pattern must
        // match the whole sequence, so a valid address with extra text around it fails.
        return (target == null) ? false : Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }
    
    /**
     * Safe close the soft keyboard if displayed at the time.
     * 
     * @param activity   The activity to display the soft keyboard from if it is currently visible.
     */
    public static void closeSoftKeyboard(Activity activity) {
        // Does nothing for a null activity or window. This only sets the window's soft input mode
        // to always hidden; it does not dismiss a keyboard through the input method manager.
        if (activity != null && activity.getWindow() != null) {
            activity.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Safe close the soft keyboard if displayed at the time.
     * 
     * @param context  The context of the activity which is showing the soft keyboard.
     * @param v        The view which is currently in focus and has the soft keyboard active.
     */
    public static void closeSoftKeyboard(Context context, View v) {
        InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token tells the input method which window to hide the keyboard from.
        // Nothing happens if the view is null, but a null context throws before this check.
        if (v != null && im != null) {
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Display the soft keyboard ready for editing.
     * 
     * @param activity The activity to display the soft keyboard from if it is currently visible.
     */
    public static void openSoftKeyboard(Activity activity) {
        // There is no null check here, so a null activity or a missing input method service
        // throws.
        InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This toggles the keyboard rather than showing it. If the keyboard is already up, calling
        // this can hide it.
        im.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
    
    /**
     * Checks to see that some sort of data network is available for sending and receiving data.
     *
     * @param context   The context of the activity checking this method
     * @return          True if and only if and data connectivity is available.
     *                  False otherwise.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is null when no network is available, which counts as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork == null) return false;
        return activeNetwork.isConnected();
    }
        
    /**
     * Reads the version name of the app from its package info.
     * 
     * @param context The context used to access the package manager.
     * @return The version name, or the blank version string if it could not be read.
     */
    public static String getBuildVersion(Context context) {
        String result;
        try {
            // Flag 0 asks for the basic package info only. Looking up the app's own package should
            // normally succeed, so the catch is a fallback.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            result = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Could not get the build version from the Manifest.");
            // Callers always get a string from the resources instead of an exception.
            result = context.getString(R.string.blank_version);
        }
        
        return result;
    }

    /**
     * Builds the SKUs described in the resources and looks one up by its id.
     * 
     * @param context The context used to access the resources.
     * @param sid     The SKU id to look for, compared ignoring case.
     * @return The matching SKU, or null if there is none or the id is null.
     */
    public static SKU getSKU(Context context, String sid) {
        SKU result = null;
        
        if (sid != null) {
            // Get the details from the resources
            String bookmarkSku = context.getResources().getString(R.string.bookmark_sku);
            String practiceSku = context.getResources().getString(R.string.practice_sku);                    
            String[] sku = context.getResources().getStringArray(R.array.skus);
            // The arrays are matched by position, so entry i of sku_files, sku_names and sku_icons
            // must belong to skus[i]. A shorter array falls back to the default for the missing
            // entries.
            TypedArray skuRawResIds = context.getResources().obtainTypedArray(R.array.sku_files);
            TypedArray skuNameResIds = context.getResources().obtainTypedArray(R.array.sku_names);
            TypedArray skuIconResIds = context.getResources().obtainTypedArray(R.array.sku_icons);
            List<SKU> items = new LinkedList<SKU>();
            for (int i = 0; i < sku.length; i++) {
                String skuId = sku[i];
                SKU newSku;
                
                // Bookmark and practice ids compare exactly against the resource strings. Only
                // plain SKUs get a locked state from the purchase record.
                if (skuId.equals(bookmarkSku)) {
                    newSku = new BookmarkSKU();
                    
                } else if (skuId.equals(practiceSku)) {
                    newSku = new PracticeSKU();
                    
                } else {
                    newSku = new SKU();
                    newSku.setLocked(!A2GSharedPreferences.getInstance(context).isSKUPurchased(skuId));
                }
                
                newSku.setSkuId(skuId);
                newSku.setResId(skuRawResIds.getResourceId(i, 0));
                newSku.setIconResId(skuIconResIds.getResourceId(i, 0));
                // A missing name entry falls back to the error string, while missing file or icon
                // entries give resource id 0.
                newSku.setName(context.getString(skuNameResIds.getResourceId(i, R.string.error)));
    
                items.add(newSku);
            }
            
            // The typed arrays are recycled only on the normal path. An exception inside the loop
            // skips this step.
            skuRawResIds.recycle();
            skuNameResIds.recycle();
            skuIconResIds.recycle();
            
            // Get the details from the resources
            sku = context.getResources().getStringArray(R.array.practice_skus);
            skuRawResIds = context.getResources().obtainTypedArray(R.array.practice_files);
            skuNameResIds = context.getResources().obtainTypedArray(R.array.practice_names);
            // Practice SKUs are added after the main list, so if an id appears in both, the main
            // list's entry wins the lookup below.
            for (int i = 0; i < sku.length; i++) {
                String skuId = sku[i];
                SKU skuItem = new PracticeSKU();
                skuItem.setSkuId(skuId);
                skuItem.setResId(skuRawResIds.getResourceId(i, 0));
                skuItem.setName(context.getString(skuNameResIds.getResourceId(i, R.string.error)));
    
                items.add(skuItem);
            }
            
            skuRawResIds.recycle();
            skuNameResIds.recycle();
            
            // The whole list is rebuilt on every call, and the first match ignoring case is
            // returned.
            for (SKU s : items) {
                if (sid.equalsIgnoreCase(s.getSkuId())) {
                    result = s;
                    break;
                }
            }
        }
        
        return result;
    }

}
