package com.oblevex.app.ui.greeting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One greeting page; clicks on its buttons are passed to the listener set through setListener.
 */
public class GreetingFragment extends Fragment {

    /**
     * Static, so every page shares one value, and the activity's onNext and onBack change it.
     */
    public static int mCurrPosition;

    public TextView mTxtTitle, mTxtSubTitle;

    public TextView mBtnSkip;

    public ImageView mBtnNext, mBtnBack;

    private GreetingFragment.NavigationFragment mListener;

    /**
     * Must be called before any button is clicked; the click handlers call the listener without a
     * null check.
     */
    public void setListener(GreetingFragment.NavigationFragment listener) {
        mListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        getArguments().getInt("position");

        mBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSkip();
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onNext(mCurrPosition);
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onBack(mCurrPosition);
            }
        });

        return null;
    }


    /**
     * Callbacks the host activity implements to move between pages.
     */
    interface NavigationFragment {
        void onSkip();

        void onNext(int position);

        void onBack(int position);
    }


}
