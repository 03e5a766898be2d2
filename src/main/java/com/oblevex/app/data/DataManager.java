package com.oblevex.app.data;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.oblevex.app.data.local.PreferencesHelper;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Talks to the API and hands on the app's preferences. Each request goes to ENDPOINT as it stands
 * when the call is made, runs off the main thread, and reports back on the main thread.
 */
@Singleton
public class DataManager {

    public static final String ENDPOINT_PROD = "https://api.example.com/";
    public static final String ENDPOINT_DEMO = "https://demo.example.com/";
    /**
     * The API in use. The logo switch of the sign-in screen moves it between the two above.
     */
    public static String ENDPOINT = ENDPOINT_PROD;

    public static final String PATH_TERMS = "terms";

    /**
     * Result of a request: the API's JSON answer, or the API's or the error's message.
     */
    public interface Callback {
        void onSuccess(JsonObject answer);

        void onFailure(String message);
    }

    private final PreferencesHelper mPreferencesHelper;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public DataManager(PreferencesHelper preferencesHelper) {
        mPreferencesHelper = preferencesHelper;
    }

    public PreferencesHelper getPreferencesHelper() {
        return mPreferencesHelper;
    }

    public void signin(String username, String password, String deviceToken, Callback callback) {
        post("login", callback, "username", username, "password", password, "device_token", deviceToken);
    }

    public void register(String fullname, String farmerId, String handphone, String email, Callback callback) {
        post("register", callback, "fullname", fullname, "farmerid", farmerId, "handphone", handphone, "email", email);
    }

    public void forgetPassword(String farmerId, String email, Callback callback) {
        post("forgot-password", callback, "farmerid", farmerId, "email", email);
    }

    /**
     * Posts the fields, given as name and value in turn, as a form. An answer with a status of 400
     * or above fails with its "message".
     */
    private void post(String path, final Callback callback, String... fields) {
        final String url = ENDPOINT + path;
        final StringBuilder form = new StringBuilder();
        try {
            for (int i = 0; i < fields.length; i += 2) {
                if (i > 0) form.append('&');
                form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }

        new Thread(new Runnable() {
            @Override
            public void run() {
                Runnable result;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    OutputStream out = connection.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    boolean ok = connection.getResponseCode() < 400;
                    JsonObject answer = JsonParser.parseReader(new InputStreamReader(
                            ok ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")).getAsJsonObject();
                    result = ok ? deliver(callback, answer, null) : deliver(callback, null, answer.get("message").getAsString());
                } catch (Exception e) {
                    result = deliver(callback, null, e.getMessage());
                }
                mMainHandler.post(result);
            }
        }).start();
    }

    private static Runnable deliver(final Callback callback, final JsonObject answer, final String message) {
        return new Runnable() {
            @Override
            public void run() {
                if (answer != null) {
                    callback.onSuccess(answer);
                } else {
                    callback.onFailure(message);
                }
            }
        };
    }
}
