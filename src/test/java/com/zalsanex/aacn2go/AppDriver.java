package com.zalsanex.aacn2go;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsanex.aacn2go.datastore.A2GSharedPreferences;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the app the way a user does: from the launcher activity, one screen after another.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppDriver {

    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Before
    public void freshApp() throws Exception {
        // Loaders finish before the next look at the screen.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Robolectric clears the stored preferences between tests, not the app's own statics.
        Field instance = A2GSharedPreferences.class.getDeclaredField("Instance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppData.getInstance().setLoadedCategory(null);
        controllers.clear();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static A2GSharedPreferences prefs() {
        return A2GSharedPreferences.getInstance(app());
    }

    protected static Intent launcher() {
        return app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
    }

    /** Starts the manifest's launcher activity and follows it to the screen it routes to. */
    protected static Activity launch() {
        return next(open(launcher()));
    }

    /** Starts the app with the terms agreed to: the home screen. */
    protected static Activity home() {
        prefs().setTOUAgreement(true);
        return launch();
    }

    /** Opens the screen that an intent names, as the system does. */
    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Leaves the screen for another app and comes back to it, as the system does. */
    protected static void leaveAndReturn(Activity activity) {
        controllers.get(activity).pause().stop().restart().start().resume();
        idle();
    }

    /** Opens the screen that the given one started last. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), intent);
        return open(intent);
    }

    /** Hands a closed screen's result to the screen that opened it, as the system does. */
    protected static void returnTo(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    protected static ListView list(Activity activity) {
        return (ListView) activity.findViewById(android.R.id.list);
    }

    protected static View row(Activity activity, int position) {
        ListView list = list(activity);
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of each row of the screen's list. */
    protected static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(activity).getAdapter().getCount(); i++) {
            View row = row(activity, i);
            TextView text = (TextView) (row instanceof TextView ? row : row.findViewById(R.id.content));
            rows.add(text.getText().toString());
        }
        return rows;
    }

    /** Taps the list row that shows the given text. */
    protected static void tapRow(Activity activity, String text) {
        int position = rows(activity).indexOf(text);
        assertTrue("no row " + text + " in " + rows(activity), position >= 0);
        ListView list = list(activity);
        list.performItemClick(row(activity, position), position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Opens the screen that a tap on the given row starts. */
    protected static Activity openRow(Activity activity, String text) {
        tapRow(activity, text);
        return next(activity);
    }

    /**
     * Lets the screen's content page finish loading as the WebView reports it, and returns the
     * JavaScript call that the screen then makes into the page.
     */
    protected static String finishPageLoad(Activity activity) {
        WebView page = activity.findViewById(R.id.webview);
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());
        idle();
        return shadowOf(page).getLastLoadedUrl();
    }

    /** Calls back from the content page as its script does once it has rendered. */
    protected static void pageReportsLoaded(Activity activity) throws Exception {
        Object callback = shadowOf((WebView) activity.findViewById(R.id.webview)).getJavascriptInterface("AndroidFunction");
        Method method = callback.getClass().getMethod("pageFinishedLoading");
        method.setAccessible(true);
        method.invoke(callback);
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an options menu item of the screen, fragments included. */
    protected static void tapMenu(Activity activity, int itemId) {
        MenuItem item = shadowOf(activity).getOptionsMenu().findItem(itemId);
        assertNotNull("no menu item " + itemId, item);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
        idle();
    }

    /** The texts that the screen shows. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
