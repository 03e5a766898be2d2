/*
 * Tests behaviour shared by the sign-in screens: a password field that toggles its input type on a
 * touch at its right edge, a logo that hides when the visible frame shrinks, a toast of info
 * passed in the start intent, and the older screen's field checks and placeholder toasts.
 */
package com.oblevex.app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.oblevex.app.R;
import com.oblevex.app.ui.forget_password.ForgetPasswordActivity;
import com.oblevex.app.ui.formulir.FormulirActivity;
import com.oblevex.app.ui.register.RegisterActivity;
import com.oblevex.app.ui.signin.SigninActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the sign-in screens (FormulirActivity and the older SigninActivity) and the screens that
 * they link to share.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInScreensTest {

    /**
     * The two screens whose password field and start-intent info toast behave alike.
     */
    private static final List<Class<? extends Activity>> SIGN_IN_SCREENS =
            Arrays.asList(FormulirActivity.class, SigninActivity.class);

    /**
     * Sends only a release at x, with y 10 and zero times; the asserts show the field reacts to
     * this release alone, with no press before it.
     */
    private static void releaseAt(View view, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 10, 0));
    }

    @Test
    public void touchOnTheRightDrawableTogglesThePasswordVisibility() {
        for (Class<? extends Activity> screen : SIGN_IN_SCREENS) {
            EditText password = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.edittext_password);
            // The input type starts at 129, and a release at x 1, far from the right edge, leaves
            // it unchanged. One just inside the right edge switches it to 145, and a second such
            // release switches it back.
            assertEquals(129, password.getInputType());
            releaseAt(password, 1);
            assertEquals(129, password.getInputType());
            releaseAt(password, password.getRight() - 1);
            assertEquals(145, password.getInputType());
            releaseAt(password, password.getRight() - 1);
            assertEquals(129, password.getInputType());
        }
    }

    @Test
    public void logoHidesWhileTheKeyboardTakesOverFifteenPercent() {
        for (Class<? extends Activity> screen : Arrays.asList(FormulirActivity.class, SigninActivity.class,
                RegisterActivity.class, ForgetPasswordActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            View root = activity.findViewById(R.id.root_view);
            // The visible frame follows the display: 400 of 470 dp leaves 70 dp, under 15%.
            for (String height : new String[] {"+h400dp", "+h390dp", "+h470dp"}) {
                // Against the 470 dp, 390 dp leaves 80 dp, about 17%, so only that height hides
                // the logo; 470 dp leaves nothing and shows the logo again.
                RuntimeEnvironment.setQualifiers(height);
                // The visibility is rechecked on a global layout pass, which is fired here
                // directly after each change.
                root.getViewTreeObserver().dispatchOnGlobalLayout();
                int expected = height.equals("+h390dp") ? View.GONE : View.VISIBLE;
                assertEquals(screen + height, expected, activity.findViewById(R.id.img_logo).getVisibility());
            }
        }
    }

    @Test
    public void infoOfTheStartIntentIsToasted() {
        Context context = RuntimeEnvironment.getApplication();
        // The second argument of getStartIntent is the info text that is toasted once the screen
        // is set up.
        Robolectric.buildActivity(FormulirActivity.class, FormulirActivity.getStartIntent(context, "Password changed.")).setup();
        assertEquals("Password changed.", ShadowToast.getTextOfLatestToast());
        Robolectric.buildActivity(SigninActivity.class, SigninActivity.getStartIntent(context, "Welcome back.")).setup();
        assertEquals("Welcome back.", ShadowToast.getTextOfLatestToast());

        // A null info and the one-argument SigninActivity intent show no toast, so the count stays
        // at the two above.
        Robolectric.buildActivity(FormulirActivity.class, FormulirActivity.getStartIntent(context, null)).setup();
        Robolectric.buildActivity(SigninActivity.class, SigninActivity.getStartIntent(context)).setup();
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void olderSignInChecksInIndonesianAndToastsFeatureInDevelopment() {
        SigninActivity activity = Robolectric.buildActivity(SigninActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.edittext_username);
        EditText password = activity.findViewById(R.id.edittext_password);
        View login = activity.findViewById(R.id.button_log_in);

        // The username is checked first; the password error appears only once the username is
        // filled, and neither failed check toasts.
        login.performClick();
        assertEquals("Silahkan isi username anda", username.getError().toString());
        username.setText("F1");
        login.performClick();
        assertEquals("Silahkan isi password anda", password.getError().toString());
        assertNull(ShadowToast.getLatestToast());

        password.setText("secret");
        // With both fields filled, log in, register and forgot password each only toast the same
        // placeholder text and start no screen.
        for (int id : new int[] {R.id.button_log_in, R.id.txt_register, R.id.txt_forgot_password}) {
            // Cleared so that each click's toast is checked on its own.
            ShadowToast.reset();
            activity.findViewById(id).performClick();
            assertEquals("Feature dalam pengembangan.", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
