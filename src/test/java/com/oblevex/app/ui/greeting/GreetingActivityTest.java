/*
 * Tests the three-page greeting pager: titles and subtitles from string arrays, back and next
 * moving one page at a time, and the back key stepping back before finishing. Skip, or next on the
 * last page, opens the sign-in screen and finishes.
 */
package com.oblevex.app.ui.greeting;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.oblevex.app.R;
import com.oblevex.app.ui.formulir.FormulirActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GreetingActivityTest {

    private GreetingActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(GreetingActivity.class).setup().get();
        // Idling the main looper lets the pager add its page fragments.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles so a pending page change settles, checks the pager is on that page, then finds the
     * page's fragment by its position argument; a missing page fails the test.
     */
    private GreetingFragment page(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(position, activity.mPager.getCurrentItem());
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getArguments().getInt("position") == position) return (GreetingFragment) fragment;
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void pagesShowTheirTextsAndMoveOneAtATime() {
        String[] titles = activity.getResources().getStringArray(R.array.greeting_titles);
        String[] subtitles = activity.getResources().getStringArray(R.array.greeting_subtitles);
        for (int position = 0; position < 3; position++) {
            activity.mPager.setCurrentItem(position);
            assertEquals(titles[position], page(position).mTxtTitle.getText().toString());
            assertEquals(subtitles[position], page(position).mTxtSubTitle.getText().toString());
        }

        // Buttons move from the page that is shown, after a swipe too.
        activity.mPager.setCurrentItem(0);
        page(0).mBtnNext.performClick();
        page(1);
        activity.mPager.setCurrentItem(2);
        page(2).mBtnBack.performClick();
        page(1).mBtnBack.performClick();
        // Back on the first page stays there, so the following next moves to page 1.
        page(0).mBtnBack.performClick();
        page(0).mBtnNext.performClick();
        page(1);

        // The back key goes to the previous page while one exists and finishes the screen only
        // from page 0.
        activity.onBackPressed();
        page(0);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pagesKeepTheirButtonsAfterARotation() {
        // Pages recreated after the rotation still respond to their buttons.
        activity = Robolectric.buildActivity(GreetingActivity.class).setup().recreate().get();
        page(0).mBtnNext.performClick();
        page(1);
    }

    @Test
    public void skipAndNextOnTheLastPageOpenSignIn() {
        page(0).mBtnSkip.performClick();
        assertEquals(FormulirActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Builds a fresh activity, since the first one has finished.
        setUp();
        activity.mPager.setCurrentItem(2);
        page(2).mBtnNext.performClick();
        // Next on the last page opens sign-in without moving the pager.
        assertEquals(2, activity.mPager.getCurrentItem());
        assertEquals(FormulirActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
