package com.oblevex.app.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Application-wide event bus. The application component provides it; nothing posts or listens on
 * it yet.
 */
@Singleton
public class RxEventBus {

    @Inject
    public RxEventBus() {
    }
}
