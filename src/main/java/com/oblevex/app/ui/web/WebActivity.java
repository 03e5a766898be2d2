/*
 * Screen that shows one web page. getStartIntent puts the URL into an intent extra, and onCreate
 * builds a WebView as the whole content and loads that URL.
 */
package com.oblevex.app.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.base.MvpView;

import javax.inject.Inject;

/**
 * Shows the web page whose URL its start intent carries, such as the API's terms.
 */
public class WebActivity extends BaseActivity implements MvpView {

    /**
     * Extra key shared by getStartIntent and onCreate. Both must use the same string for the URL
     * to arrive.
     */
    private static final String PARAM_URL = "url";

    @Inject
    WebPresenter mPresenter;

    public static Intent getStartIntent(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(PARAM_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityComponent().inject(this);
        mPresenter.attachView(this);

        // The WebView is made in code and set as the entire content, so no layout file is needed.
        WebView webView = new WebView(this);
        setContentView(webView);
        // Reads the URL from the intent that started this screen, as getStartIntent stored it.
        webView.loadUrl(getIntent().getStringExtra(PARAM_URL));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }
}
