package com.oblevex.app.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.oblevex.app.data.model.User;
import com.oblevex.app.injection.ApplicationContext;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's preferences: the signed-in user, kept as JSON, and the API mode that the logo switch
 * of the sign-in screen stores in the same file.
 */
@Singleton
public class PreferencesHelper {

    public static final String PREF_FILE_NAME = "android_boilerplate_pref_file";
    private static final String PREF_KEY_USER = "user";
    private static final String PREF_KEY_MODE = "mode";

    private final SharedPreferences mPref;
    private final TypeAdapter<User> mUserAdapter = User.typeAdapter(new Gson());

    @Inject
    public PreferencesHelper(@ApplicationContext Context context) {
        mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    }

    public void putUser(User user) {
        mPref.edit().putString(PREF_KEY_USER, mUserAdapter.toJson(user)).apply();
    }

    /**
     * The kept user, or null when nobody has signed in.
     */
    @Nullable
    public User getUser() {
        String json = mPref.getString(PREF_KEY_USER, null);
        try {
            return json == null ? null : mUserAdapter.fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * "DEMO" or "PRODUCTION", or null while the logo switch has never been used.
     */
    @Nullable
    public String getMode() {
        return mPref.getString(PREF_KEY_MODE, null);
    }
}
