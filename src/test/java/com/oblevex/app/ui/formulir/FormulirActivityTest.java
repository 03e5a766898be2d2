/*
 * Drives the main sign-in screen against a MockWebServer and the app's real preferences. It covers
 * a successful login, empty fields, refused and failed requests, the logo taps that switch and
 * store the API mode, and the presenter surviving a configuration change.
 */
package com.oblevex.app.ui.formulir;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.oblevex.app.BoilerplateApplication;
import com.oblevex.app.TestSupport;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.data.local.PreferencesHelper;
import com.oblevex.app.ui.dashboard.DashboardActivity;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FormulirActivityTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private ActivityController<FormulirActivity> controller;
    private FormulirActivity activity;
    private PreferencesHelper preferences;

    @Before
    public void setUp() {
        DataManager.ENDPOINT = server.url("/").toString();
        controller = Robolectric.buildActivity(FormulirActivity.class).setup();
        activity = controller.get();
        // The component's singleton PreferencesHelper, so the test reads exactly what the screen
        // stored.
        preferences = BoilerplateApplication.get(activity).getComponent().preferencesHelper();
    }

    private void signIn(String username, String password) {
        // mInputEmail is the username field, and its text is sent as username.
        activity.mInputEmail.setText(username);
        activity.mInputPassword.setText(password);
        activity.mBtnLogin.performClick();
    }

    @Test
    public void signInKeepsTheUserAndOpensTheDashboard() throws Exception {
        server.enqueue(new MockResponse().setBody(
                "{\"data\":{\"attributes\":{\"fullname\":\"Budi Santoso\"}},\"token\":\"t1\"}"));
        signIn("F1", "secret");

        RecordedRequest request = server.takeRequest();
        assertEquals("/login", request.getPath());
        // Fields arrive in the order username, password, device token, joined by & as DataManager
        // builds the form.
        assertEquals("username=F1&password=secret&device_token=", request.getBody().readUtf8());
        // The answer is handled on the request thread and then posted to the main looper, so the
        // test polls until the screen finishes.
        TestSupport.waitFor(() -> activity.isFinishing());
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // fullname comes from data.attributes and the token from the top level of the answer.
        assertEquals("Budi Santoso", preferences.getUser().fullname());
        assertEquals("t1", preferences.getUser().token());
    }

    @Test
    public void emptyFieldGetsItsErrorAndNothingIsSent() {
        signIn("", "secret");
        assertEquals("Please fill username", activity.mInputEmail.getError().toString());
        signIn("F1", "");
        assertEquals("Please fill password", activity.mInputPassword.getError().toString());
        // Neither check reaches the network, and the login button stays visible.
        assertEquals(0, server.getRequestCount());
        assertEquals(View.VISIBLE, activity.mBtnLogin.getVisibility());
    }

    @Test
    public void refusedPasswordShowsTheApiMessageAndTheButtonComesBack() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"Wrong password.\"}"));
        signIn("F1", "wrong");
        // Right after the click the loader shows, because the answer is handled only once the main
        // looper runs.
        assertEquals(View.VISIBLE, activity.mLoader.getVisibility());

        assertEquals("Wrong password.", TestSupport.message(TestSupport.awaitDialog()));
        assertEquals(View.VISIBLE, activity.mBtnLogin.getVisibility());
        assertEquals(View.GONE, activity.mLoader.getVisibility());
        assertFalse(activity.isFinishing());
        // A refused login keeps no user.
        assertNull(preferences.getUser());
    }

    @Test
    public void unreachableServerShowsTheError() throws Exception {
        // Shutting the server makes the connection fail, so DataManager passes the exception's
        // message on to the error dialog.
        server.shutdown();
        signIn("F1", "secret");

        Dialog dialog = TestSupport.awaitDialog();
        assertTrue(TestSupport.message(dialog), TestSupport.message(dialog).contains("Connection refused"));
        assertEquals(View.VISIBLE, activity.mBtnLogin.getVisibility());
    }

    @Test
    public void fifthLogoTapSwitchesTheModeWhichStaysAfterARestart() {
        String[][] switches = {
                {DataManager.ENDPOINT_DEMO, DataManager.ENDPOINT_PROD, "PRODUCTION"},
                {DataManager.ENDPOINT_PROD, DataManager.ENDPOINT_DEMO, "DEMO"}};
        for (String[] modes : switches) {
            DataManager.ENDPOINT = modes[0];
            // Four taps only toast how many taps remain, and the endpoint keeps its starting
            // value.
            for (int i = 0; i < 4; i++) activity.mImgLogo.performClick();
            assertEquals("Click 1 times again to change to " + modes[2] + " mode.", ShadowToast.getTextOfLatestToast());
            assertEquals(modes[0], DataManager.ENDPOINT);

            // The fifth tap moves ENDPOINT to the other API and stores the mode. The second round
            // again needs five taps, so the count starts over after a switch.
            activity.mImgLogo.performClick();
            assertEquals(modes[1], DataManager.ENDPOINT);
            assertEquals("You'r in " + modes[2] + " mode.", ShadowToast.getTextOfLatestToast());
            assertEquals(modes[2], preferences.getMode());

            DataManager.ENDPOINT = modes[0];
            // Rerunning the application's onCreate sets ENDPOINT back from the stored mode,
            // overriding the value just put in.
            activity.getApplication().onCreate();
            assertEquals(modes[1], DataManager.ENDPOINT);
        }
    }

    @Test
    public void configurationChangeKeepsThePresenterAndANewScreenGetsANewOne() {
        FormulirPresenter presenter = activity.mPresenter;
        // recreate gives a new activity but the same presenter, while a separately built screen
        // gets its own presenter.
        controller.recreate();
        assertNotSame(activity, controller.get());
        assertSame(presenter, controller.get().mPresenter);
        assertNotSame(presenter, Robolectric.buildActivity(FormulirActivity.class).setup().get().mPresenter);
    }
}
