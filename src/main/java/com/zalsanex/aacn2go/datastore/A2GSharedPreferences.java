/*
 * Stores app state in the default shared preferences: a preference version, the terms-of-use
 * agreement flag, per-SKU purchase flags, and the bookmark list as one Gson JSON string. The
 * synchronized getInstance hands out one shared object built from the first Context passed in.
 * Every write goes through a putAndCommit helper that commits at once on the single editor made in
 * the constructor. Bookmark changes read the whole list, change it in memory and write it all
 * back, and bookmarks are matched by UID ignoring case.
 */
package com.zalsanex.aacn2go.datastore;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.zalsanex.aacn2go.model.Bookmark;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class A2GSharedPreferences 
{
    private static final String TAG = "A2GSharedPreferences";
    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    private static A2GSharedPreferences Instance;
    
    /**
     * A stored version different from this one makes updatePrefs log and write this value on
     * construction.
     */
    private static final int CURRENT_PREF_VERSION = 1;
    /**
     * A purchase flag is kept under this prefix plus the SKU id, so SKU "abc" is stored under
     * "sku_abc".
     */
    private static final String   SKU_PREFIX = "sku_";
    private static final String   KEY_PREF_VERSION = "prefversion";
    private static final String   KEY_BOOKMARK = "";
    private static final String   KEY_TERMS_OF_USE_AGREEMENT = "termsofuseagreement";
    
    
      
    /**
     * Later calls ignore their Context and return the first instance.
     */
    public static A2GSharedPreferences getInstance(Context c)
    {
        synchronized (A2GSharedPreferences.class) 
        {
            if (Instance == null)
            {
                Instance = new A2GSharedPreferences(c);
            }
            
            return Instance;
        }
    }
    
    private A2GSharedPreferences()
    {
        //private constructor
    }
    
    public A2GSharedPreferences(Context c)
    {
        // The editor is made once and reused by every putAndCommit helper.
        settings = PreferenceManager.getDefaultSharedPreferences(c);
        editor = settings.edit(); 
        
        // A missing version reads as 0, so a fresh install differs from version 1 and gets 1
        // written.
        int actualVersion = getPrefVersion();
        updatePrefs(actualVersion);
    }
    
    private SharedPreferences settings;
    private SharedPreferences.Editor editor;
    
    /*
     * prefs need to updated when versions are changed...
     * 
     * 
     */
    private void updatePrefs(int actualVersion)
    {
        if (actualVersion == CURRENT_PREF_VERSION)
        {
            return;
        }
        
        Log.i(TAG, "Performing Upgrade To Version " + CURRENT_PREF_VERSION + " from Verion "+ actualVersion);
                
        
        //!-------------- end of updates ----------------!
        
        setPrefVersion(CURRENT_PREF_VERSION);
    }
    
    private int getPrefVersion()
    {
        return settings.getInt(KEY_PREF_VERSION, 0);
    }
    
    private boolean setPrefVersion(int version)
    {
        return putAndCommitInt(KEY_PREF_VERSION, version);
    }
    
    public boolean getTOUAgreement()
    {
        // False until setTOUAgreement(true) has been committed.
        return settings.getBoolean(KEY_TERMS_OF_USE_AGREEMENT, false);
    }
    
    public void setTOUAgreement(boolean tf)
    {
        putAndCommitBoolean(KEY_TERMS_OF_USE_AGREEMENT, tf);
    }
    
    public boolean isSKUPurchased(String sku)
    {
        // An unknown SKU reads as not purchased.
        return settings.getBoolean(SKU_PREFIX+sku, false);
    }
    
    public void purchaseSKU(String sku)
    {
        putAndCommitBoolean(SKU_PREFIX+sku, true);
    }    
    
    public void refundSKU(String sku)
    {
        // Stores false rather than removing the key, which reads the same as a missing key.
        putAndCommitBoolean(SKU_PREFIX+sku, false);
    }
    
    public void addBookmark(Bookmark newBookmark)
    {
        // Bookmarks without a non-blank UID are dropped, since the UID is the match key.
        if (newBookmark == null || newBookmark.getUID() == null || newBookmark.getUID().trim().isEmpty())
        {
            return;
        }
        
        List<Bookmark> bookmarks = getAllBookmarks();

        // For an existing UID only the title is replaced, and no duplicate is added. isBookmarks
        // parses the stored JSON a second time.
        if (isBookmarks(newBookmark.getUID()))
        {
            for (Bookmark bookmark : bookmarks)
            {
                if (bookmark.getUID().equalsIgnoreCase(newBookmark.getUID()))
                {
                    bookmark.setBookmarkTitle(newBookmark.getBookmarkTitle());
                }
            }
        } else
        {
            bookmarks.add(newBookmark);
        }
        // The whole list is serialized and committed, even when nothing changed.
        saveBookmarks(bookmarks);
    }
    
    public void removeBookmark(String uid)
    {
        if (uid == null)
        {
            return;
        }
        
        List<Bookmark> bookmarks = getAllBookmarks();
        // Walks backward so removing index i doesn't shift entries still to be checked. Every
        // case-insensitive match is removed.
        for (int i = bookmarks.size()-1; i>=0; i--)
        {
            if(bookmarks.get(i).getUID().equalsIgnoreCase(uid))
            {
                bookmarks.remove(i);
            }
        }
        saveBookmarks(bookmarks);
    }
    
    
    private void saveBookmarks(List<Bookmark> bookmarks)
    {
        if (bookmarks != null)
        {
            Gson gson = new Gson();
            String content = gson.toJson(bookmarks);
            putAndCommitString(KEY_BOOKMARK, content);
        }
    }
    
    public boolean isBookmarks(String uid)
    {
        if (uid == null)
        {
            return false;
        }
        
        // An exact UID lookup, ignoring case, as addBookmark and removeBookmark match.
        for (Bookmark bookmark : getAllBookmarks())
        {
            if (bookmark.getUID().equalsIgnoreCase(uid))
            {
                return true;
            }
        }
        return false;
    }
    
    public List<Bookmark> getAllBookmarks()
    {
        // The null default marks the case where nothing has been saved yet, which yields an empty
        // list.
        String content = settings.getString(KEY_BOOKMARK, null);
        
        List<Bookmark> bookmarks;
        if (content == null)
        {
            bookmarks = new ArrayList<Bookmark>();
        } else
        {
            Gson gson = new Gson();
            // TypeToken keeps the generic Bookmark type at runtime, so Gson builds Bookmark
            // objects instead of maps.
            Type collectionType = new TypeToken<Collection<Bookmark>>(){}.getType();
            Collection<Bookmark> col = gson.fromJson(content, collectionType);
            // Copied into an ArrayList so callers get a list they can add to and remove from.
            bookmarks = new ArrayList<Bookmark>(col);
        }
        return bookmarks;
    }
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    protected boolean putAndCommitString(String key, String value)
    {
        editor.putString( key, value);
        // commit writes synchronously and returns whether it succeeded. The other helpers follow
        // the same pattern.
        return editor.commit();
    }
    
    protected boolean putAndCommitInt(String key, int value)
    {
        editor.putInt( key, value);
        return editor.commit();
    }
    
    protected boolean putAndCommitLong(String key, long value)
    {
        editor.putLong( key, value);
        return editor.commit();
    }
    
    protected boolean putAndCommitFloat(String key, float value)
    {
        editor.putFloat( key, value);
        return editor.commit();
    }
    
    protected boolean putAndCommitBoolean(String key, boolean value)
    {
        editor.putBoolean( key, value);
        return editor.commit();
    }






}
