/*
 * Drives the forgot-password screen against a MockWebServer, opening it through the sign-in
 * screen's link, filling it in and posting with its reset button. An accepted answer shows an info
 * dialog whose button closes the screen; a refused one shows an error dialog and leaves the screen
 * open.
 */
package com.oblevex.app.ui.forget_password;

import android.app.Dialog;
import android.view.View;

import com.oblevex.app.R;
import com.oblevex.app.TestSupport;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.formulir.FormulirActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private ForgetPasswordActivity activity;

    @Before
    public void setUp() {
        // DataManager builds each request URL from ENDPOINT when the request is sent, so pointing
        // ENDPOINT at the mock server before any click routes the post there.
        DataManager.ENDPOINT = server.url("/").toString();
        FormulirActivity signIn = Robolectric.buildActivity(FormulirActivity.class).setup().get();
        signIn.findViewById(R.id.txt_forgot_password).performClick();
        // Uses the intent the sign-in link actually started, so the screen receives whatever that
        // link puts in it.
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(signIn).getNextStartedActivity())
                .setup().get();
        activity.mInputFarmerId.setText("F1");
        activity.mInputEmail.setText("budi@example.org");
    }

    @Test
    public void resetShowsTheApiMessageAndItsButtonClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"message\":\"A new password has been sent.\"}"));
        activity.mBtnRegister.performClick();

        RecordedRequest request = server.takeRequest();
        assertEquals("/forgot-password", request.getPath());
        // URL encoding turns the @ of the email into %40.
        assertEquals("farmerid=F1&email=budi%40example.org", request.getBody().readUtf8());
        Dialog dialog = TestSupport.awaitDialog();
        assertEquals("A new password has been sent.", TestSupport.message(dialog));
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedResetShowsTheApiMessageAndTheButtonComesBack() throws Exception {
        // A status of 400 or above makes DataManager read message from the error body and report a
        // failure.
        server.enqueue(new MockResponse().setResponseCode(404)
                .setBody("{\"message\":\"No farmer with that farmer ID and email.\"}"));
        activity.mBtnRegister.performClick();

        Dialog dialog = TestSupport.awaitDialog();
        assertEquals("No farmer with that farmer ID and email.", TestSupport.message(dialog));
        assertEquals(View.VISIBLE, activity.mBtnRegister.getVisibility());
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        // Dismissing the error dialog does not finish the screen; only the back button does.
        assertFalse(activity.isFinishing());

        activity.mBtnBack.performClick();
        assertTrue(activity.isFinishing());
    }
}
