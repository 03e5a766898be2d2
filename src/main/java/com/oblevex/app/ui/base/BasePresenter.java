package com.oblevex.app.ui.base;

/**
 * Base of the presenters. A screen attaches itself as the view and detaches when it is destroyed,
 * so a result that arrives later finds no view to call.
 */
public class BasePresenter<T extends MvpView> {

    private T mMvpView;

    public void attachView(T mvpView) {
        mMvpView = mvpView;
    }

    public void detachView() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public T getMvpView() {
        return mMvpView;
    }
}
