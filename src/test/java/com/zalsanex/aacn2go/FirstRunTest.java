/*
 * Drives the first-run screens through Robolectric, following each screen to the activity it
 * starts next. The covered paths are the intro, the terms of use, agreeing or backing out,
 * reviewing the terms from the menu, the Home menu item unwinding a stack of screens, and the
 * slide transitions. The stored terms agreement, read through prefs(), is the state these screens
 * share. Agreeing must set it, and every way of leaving the terms without agreeing must leave it
 * false. The private terms() helper is the common path into the terms screen.
 */
package com.zalsanex.aacn2go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.zalsanex.aacn2go.activity.A2GFragmentActivity;
import com.zalsanex.aacn2go.activity.HomeScreenActivity;
import com.zalsanex.aacn2go.activity.PracticeActivity;
import com.zalsanex.aacn2go.activity.SectionActivity;
import com.zalsanex.aacn2go.activity.intro.IntroScreenActivity;
import com.zalsanex.aacn2go.activity.intro.TermsOfUseScreenActivity;
import com.zalsanex.aacn2go.activity.myaccount.ReviewTermsOfUseActivity;
import com.zalsanex.aacn2go.fragment.IntroScreenFragment;
import com.zalsanex.aacn2go.fragment.ReviewTermsOfUseScreenFragment;
import com.zalsanex.aacn2go.fragment.TermsOfUseScreenFragment;

import org.junit.Test;

/** The intro, the terms of use, reviewing them, and Home from anywhere. */
public class FirstRunTest extends AppDriver {

    /**
     * Reaches the terms screen the way a user does, by tapping the intro button. The finishing
     * check pins down that the intro leaves the stack, which is why the back and Up tests below
     * expect a fresh IntroScreenActivity to be started rather than a return to the old one.
     */
    private Activity terms() {
        Activity intro = launch();
        intro.findViewById(R.id.intro_button).performClick();
        assertTrue(intro.isFinishing());
        return next(intro);
    }

    @Test
    public void introShowsTheWelcomeInTheAssetFontAndOpensTheTerms() {
        Activity intro = launch();
        // The intro screen runs with its action bar hidden.
        assertFalse(intro.getActionBar().isShowing());
        TextView header = intro.findViewById(R.id.welcome_header);
        // Only inequality with Typeface.DEFAULT is checked, so any non-default face set on the
        // header passes.
        assertNotEquals(Typeface.DEFAULT, header.getTypeface());
        assertTrue(texts(intro).contains(app().getString(R.string.intro_description)));

        Activity terms = terms();
        assertTrue(terms instanceof TermsOfUseScreenActivity);
        assertTrue(texts(terms).contains(app().getString(R.string.terms_of_use)));
    }

    @Test
    public void firstRunScreensShowInAContainerView() {
        Activity intro = launch();
        View content = intro.findViewById(android.R.id.content);
        // Each of the three screen fragments is added in turn to the intro activity's content
        // view. commitNow runs each transaction at once, so getView() is already filled on the
        // next line.
        for (Fragment screen : new Fragment[] {new IntroScreenFragment(), new TermsOfUseScreenFragment(),
                new ReviewTermsOfUseScreenFragment()}) {
            intro.getFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
            // The fragment's root view must hang directly off the content view, not sit inside
            // another layout.
            assertEquals(content, screen.getView().getParent());
        }
    }

    @Test
    public void agreeStoresTheAgreementAndOpensHome() {
        Activity terms = terms();
        terms.findViewById(R.id.agree_button).performClick();
        // The agreement is checked before the next screen, so it must be stored by the time the
        // click returns.
        assertTrue(prefs().getTOUAgreement());
        assertTrue(terms.isFinishing());
        assertTrue(next(terms) instanceof HomeScreenActivity);
    }

    @Test
    public void disagreeBackAndUpReturnToTheIntro() {
        Activity terms = terms();
        // Disagree must leave the flag unset and start a fresh intro.
        terms.findViewById(R.id.disagree_button).performClick();
        assertFalse(prefs().getTOUAgreement());
        assertTrue(next(terms) instanceof IntroScreenActivity);

        // Each exit needs its own terms screen, because the previous one is already finishing.
        terms = terms();
        terms.onBackPressed();
        assertTrue(terms.isFinishing());
        assertTrue(next(terms) instanceof IntroScreenActivity);

        terms = terms();
        // Clicking android.R.id.home simulates the action bar's Up button.
        shadowOf(terms).clickMenuItem(android.R.id.home);
        assertTrue(terms.isFinishing());
        assertTrue(next(terms) instanceof IntroScreenActivity);
        // None of the three exits may record an agreement.
        assertFalse(prefs().getTOUAgreement());
    }

    @Test
    public void reviewTermsOpensFromTheMenuAndUpClosesIt() {
        Activity home = home();
        tapMenu(home, R.id.action_review_terms_of_use);
        Activity review = next(home);
        assertTrue(review instanceof ReviewTermsOfUseActivity);
        assertTrue(texts(review).contains(app().getString(R.string.terms_of_use)));

        // Up only finishes the review screen; no new activity is expected, so the user lands back
        // on Home.
        shadowOf(review).clickMenuItem(android.R.id.home);
        assertTrue(review.isFinishing());
    }

    @Test
    public void homeItemClosesEveryScreenAboveHome() {
        Activity home = home();
        // Home offers no Home item of its own: findItem returns null when the menu has no item
        // with that id.
        assertEquals(null, shadowOf(home).getOptionsMenu().findItem(R.id.action_home));
        Activity practice = openRow(home, "Practice Alerts");
        assertTrue(practice instanceof PracticeActivity);
        Activity sections = openRow(practice, "Oral Care");
        assertTrue(sections instanceof SectionActivity);
        // Home on the top screen finishes it with RESULT_CODE_HOME rather than starting Home
        // again.
        tapMenu(sections, R.id.action_home);
        assertEquals(A2GFragmentActivity.RESULT_CODE_HOME, shadowOf(sections).getResultCode());
        // Each returnTo pairs a screen with the one it opened, carrying the home result down one
        // level at a time. Practice must pass the result on to Home, and Home itself must stay
        // open.
        returnTo(practice, sections);
        returnTo(home, practice);
        assertFalse(home.isFinishing());

        // The lock screen passes a home result on as well.
        Activity lock = openRow(home, "Acute Renal Care");
        tapMenu(lock, R.id.action_review_terms_of_use);
        Activity review = next(lock);
        // Home is tapped on the review screen that the lock screen opened, so the result has to
        // pass through the lock screen as well.
        tapMenu(review, R.id.action_home);
        returnTo(lock, review);
        returnTo(home, lock);
        assertFalse(home.isFinishing());
    }

    @Test
    public void screenChangesPlayTheSlideTransitions() {
        Activity intro = launch();
        intro.findViewById(R.id.intro_button).performClick();
        // Moving forward from the intro slides the new screen in from the right and the old one
        // out to the left.
        assertEquals(R.anim.slide_in_right, shadowOf(intro).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(intro).getPendingTransitionExitAnimationResourceId());
        // Each of the eight slide resources must load as a TranslateAnimation, so a slide
        // rewritten as any other animation type fails here.
        int[] slides = {R.anim.slide_in_bottom, R.anim.slide_in_left, R.anim.slide_in_right, R.anim.slide_in_top,
                R.anim.slide_out_bottom, R.anim.slide_out_left, R.anim.slide_out_right, R.anim.slide_out_top};
        for (int slide : slides) {
            assertTrue(AnimationUtils.loadAnimation(app(), slide) instanceof TranslateAnimation);
        }
    }
}
