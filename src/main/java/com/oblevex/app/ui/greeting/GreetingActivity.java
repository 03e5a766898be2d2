/*
 * Runs a three-page swipeable greeting in a ViewPager, where each page is a GreetingFragment that
 * gets its index through a "position" argument and reports button taps back here. onNext and
 * onBack move the pager one page and store the new page in the static
 * GreetingFragment.mCurrPosition. onSkip, and Next on the last page, start FormulirActivity and
 * finish this activity. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.oblevex.app.ui.greeting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevex.app.R;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.formulir.FormulirActivity;

import javax.inject.Inject;

public class GreetingActivity extends BaseActivity implements GreetingFragment.NavigationListener, GreetingMvpView {

    @BindView(R.id.pager)
    ViewPager mPager;

    @Inject
    GreetingPresenter mPresenter;

    /**
     * Page count for the adapter and for the last-page test in onNext; GreetingFragment indexes
     * its title and subtitle arrays by these positions, so each array needs at least this many
     * entries.
     */
    private static final int NUM_PAGES = 3;

    private ScreenSlidePagerAdapter mPagerAdapter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, GreetingActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greeting);
        // Injection comes before attachView so mPresenter is set. Binding follows setContentView
        // because it looks up R.id.pager, and it must come before the adapter, whose constructor
        // uses mPager.
        activityComponent().inject(this);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        mPager.setAdapter(mPagerAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onBackPressed() {
        // From page 2 this goes to page 1; unlike onBack, it does not write
        // GreetingFragment.mCurrPosition.
        if (mPager.getCurrentItem() == 0) {
            super.onBackPressed();
        } else {
            mPager.setCurrentItem(mPager.getCurrentItem() - 1);
        }
    }

    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        public ScreenSlidePagerAdapter(FragmentManager fm) {

            super(fm);
            mPager.setPageTransformer(true, new ParallaxPageTransformer());

        }

        @Override
        public Fragment getItem(int position) {
            GreetingFragment fragment = new GreetingFragment();
            fragment.setListener(GreetingActivity.this);
            Bundle bundle = new Bundle();
            bundle.putInt("position", position);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_PAGES;
        }

        public class ParallaxPageTransformer implements ViewPager.PageTransformer {
            @Override
            public void transformPage(View view, float position) {
                // Shifting each page by minus its own scroll offset keeps it in place, so pages
                // cross-fade instead of sliding: at position 0.25 the page stays put with alpha
                // 0.75.
                view.setTranslationX(view.getWidth() * -position);
                if (position <= -1.0F || position >= 1.0F) {
                    view.setAlpha(0.0F);
                } else if (position == 0.0F) {
                    view.setAlpha(1.0F);
                } else {
                    view.setAlpha(1.0F - Math.abs(position));
                }
            }
        }
    }

    @Override
    public void onSkip() {
        // Finishing means Back from the next screen does not return to the greeting.
        startActivity(FormulirActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void onNext(int position) {
        // The position is that of the page whose button was tapped; Next on the last page goes on
        // to sign-in.
        if (position < NUM_PAGES - 1) {
            // The assignment stores the new page in the shared static and passes the same value
            // on, so Next on page 0 moves to page 1.
            mPager.setCurrentItem(GreetingFragment.mCurrPosition = position + 1);
        } else {
            onSkip();
        }
    }

    @Override
    public void onBack(int position) {
        // On page 0 the Back button does nothing.
        if (position > 0) {
            mPager.setCurrentItem(GreetingFragment.mCurrPosition = position - 1);
        }
    }
}
