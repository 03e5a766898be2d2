package com.oblevex.app;

import android.content.Intent;

import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app from its launcher activity under Robolectric and prints the screen that it opens:
 * mvn test -Dtest=StartApp [-Dendpoint=http://localhost:8080/]
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        DataManager.ENDPOINT = System.getProperty("endpoint", DataManager.ENDPOINT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent opened = shadowOf(splash).getNextStartedActivity();
        System.out.println("The launcher opened " + opened.getComponent().getShortClassName()
                + " (API: " + DataManager.ENDPOINT + ")");
    }
}
