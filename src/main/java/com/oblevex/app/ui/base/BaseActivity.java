/*
 * Gives each screen a process-wide id, and keys a static map of ConfigPersistentComponents by that
 * id. A screen that is recreated after a configuration change reads its id back from the saved
 * state and reuses the map entry. The entry is dropped in onDestroy only when no recreation
 * follows.
 */
package com.oblevex.app.ui.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.oblevex.app.BoilerplateApplication;
import com.oblevex.app.injection.component.ActivityComponent;
import com.oblevex.app.injection.component.ConfigPersistentComponent;
import com.oblevex.app.injection.component.DaggerConfigPersistentComponent;
import com.oblevex.app.injection.module.ActivityModule;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of every screen. It keeps the screen's ConfigPersistentComponent, and so its presenter,
 * across a configuration change, and drops it when the screen really ends.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String KEY_ACTIVITY_ID = "KEY_ACTIVITY_ID";
    /**
     * Shared counter for ids. The first new screen gets 0 and the next gets 1, so fresh instances
     * never share a key.
     */
    private static final AtomicLong NEXT_ID = new AtomicLong(0);
    /**
     * Static, so entries outlive each activity instance. An entry lives from a screen's first
     * onCreate until its final onDestroy.
     */
    private static final Map<Long, ConfigPersistentComponent> sComponentsMap = new HashMap<>();

    private ActivityComponent mActivityComponent;
    private long mActivityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A screen recreated after a configuration change finds its id in the saved state.
        mActivityId = savedInstanceState != null
                ? savedInstanceState.getLong(KEY_ACTIVITY_ID) : NEXT_ID.getAndIncrement();
        // A recreated screen finds the old instance's component here. Otherwise a new component is
        // built on the application component and stored.
        ConfigPersistentComponent configPersistentComponent = sComponentsMap.get(mActivityId);
        if (configPersistentComponent == null) {
            configPersistentComponent = DaggerConfigPersistentComponent.builder()
                    .applicationComponent(BoilerplateApplication.get(this).getComponent())
                    .build();
            sComponentsMap.put(mActivityId, configPersistentComponent);
        }
        // A new ActivityComponent is made on every create, because it holds this activity
        // instance, which a configuration change replaces.
        mActivityComponent = configPersistentComponent.activityComponent(new ActivityModule(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the id is what lets onCreate find the same map entry after recreation.
        outState.putLong(KEY_ACTIVITY_ID, mActivityId);
    }

    @Override
    protected void onDestroy() {
        // isChangingConfigurations is true when the screen is about to be recreated, so the entry
        // is kept for the new instance.
        if (!isChangingConfigurations()) {
            sComponentsMap.remove(mActivityId);
        }
        super.onDestroy();
    }

    public ActivityComponent activityComponent() {
        return mActivityComponent;
    }
}
