package com.zalsanex.aacn2go.utilities;

import android.text.Editable;
import android.widget.EditText;

/**
 * A Utilities class to hold all the generic utility methods for the view operations that the app uses.
 * 
 */
public final class ViewUtilities {
    
    // Private constructor to prevent instantiation
    private ViewUtilities() {}

    // ======================================================================================================
    // METHODS
    // ======================================================================================================
    
    /**
     * Safely pulls the text from an EditText and returns it as a String.
     * 
     * @param et The EditText which contains the String required.
     * 
     * @return  Either the string contained in the EditText or the empty string if either the 
     *          EditText or the text is null.
     */
    public static String pullStringFromEditText(EditText et) {
        // Starts as the empty string so callers never receive null.
        String editTextString = "";
        if (et != null) {
            Editable editable = et.getText();
            // The text is checked as well as the view, so a view with no text also yields the
            // empty string.
            if (editable != null) {
                editTextString = editable.toString();
            }
        }
        
        return editTextString;
    }

}
