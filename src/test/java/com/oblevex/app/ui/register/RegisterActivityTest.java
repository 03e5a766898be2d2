package com.oblevex.app.ui.register;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oblevex.app.R;
import com.oblevex.app.TestSupport;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.formulir.FormulirActivity;
import com.oblevex.app.ui.web.WebActivity;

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
public class RegisterActivityTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    private RegisterActivity activity;

    @Before
    public void setUp() {
        DataManager.ENDPOINT = server.url("/").toString();
        FormulirActivity signIn = Robolectric.buildActivity(FormulirActivity.class).setup().get();
        signIn.findViewById(R.id.txt_register).performClick();
        activity = Robolectric.buildActivity(RegisterActivity.class, shadowOf(signIn).getNextStartedActivity())
                .setup().get();
    }

    private void register() {
        activity.mInputFullName.setText("Budi Santoso");
        activity.mInputFarmerId.setText("F1");
        activity.mInputPhone.setText("0812");
        activity.mInputEmail.setText("budi@example.org");
        activity.mBtnRegister.performClick();
    }

    @Test
    public void registerShowsTheApiMessageAndItsButtonClosesTheScreen() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"message\":\"Registered.\"}"));
        register();

        RecordedRequest request = server.takeRequest();
        assertEquals("/register", request.getPath());
        assertEquals("fullname=Budi+Santoso&farmerid=F1&handphone=0812&email=budi%40example.org",
                request.getBody().readUtf8());
        Dialog dialog = TestSupport.awaitDialog();
        assertEquals("Registered.", TestSupport.message(dialog));
        assertFalse(activity.isFinishing());
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusedRegisterShowsTheApiMessageAndTheButtonComesBack() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(409)
                .setBody("{\"message\":\"Farmer ID F1 is already registered.\"}"));
        register();

        Dialog dialog = TestSupport.awaitDialog();
        assertEquals("Farmer ID F1 is already registered.", TestSupport.message(dialog));
        assertEquals(View.VISIBLE, activity.mBtnRegister.getVisibility());
        assertEquals(View.GONE, activity.mLoader.getVisibility());
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        assertFalse(activity.isFinishing());

        activity.mBtnBack.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void termsShowTheApiTermsPage() {
        activity.mTxtTerms.performClick();

        WebActivity web = Robolectric.buildActivity(WebActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(server.url("/terms").toString(), shadowOf(page).getLastLoadedUrl());
    }
}
