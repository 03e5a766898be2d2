package com.oblevex.app.ui.base;

/**
 * Base interface of the views that a presenter drives; each screen's MvpView extends it.
 */
public interface MvpView {
}
