/*
 * Marker view type for the greeting screen that adds nothing to MvpView.
 */
package com.oblevex.app.ui.greeting;

import com.oblevex.app.ui.base.MvpView;

public interface GreetingMvpView extends MvpView {
}
