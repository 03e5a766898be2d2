package com.oblevex.app.data.local;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Local database of the app. The application component provides it; nothing reads or writes
 * through it yet.
 */
@Singleton
public class DatabaseHelper {

    @Inject
    public DatabaseHelper() {
    }
}
