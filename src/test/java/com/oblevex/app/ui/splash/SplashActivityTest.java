package com.oblevex.app.ui.splash;

import android.content.Intent;
import android.widget.TextView;

import com.oblevex.app.BoilerplateApplication;
import com.oblevex.app.R;
import com.oblevex.app.data.model.User;
import com.oblevex.app.ui.dashboard.DashboardActivity;
import com.oblevex.app.ui.greeting.GreetingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private Intent start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withNobodySignedInTheGreetingOpens() {
        assertEquals(GreetingActivity.class.getName(), start().getComponent().getClassName());
    }

    @Test
    public void withAKeptUserTheDashboardOpensAndShowsTheFullName() {
        BoilerplateApplication.get(RuntimeEnvironment.getApplication()).getComponent().preferencesHelper()
                .putUser(User.builder().setFullname("Budi Santoso").build());

        Intent dashboard = start();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        TextView fullname = Robolectric.buildActivity(DashboardActivity.class, dashboard).setup().get()
                .findViewById(R.id.txt_fullname);
        assertEquals("Budi Santoso", fullname.getText().toString());
    }
}
