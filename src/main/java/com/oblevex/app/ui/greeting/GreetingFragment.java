package com.oblevex.app.ui.greeting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblevex.app.R;

/**
 * One greeting page; clicks on its buttons are passed to the listener set through setListener.
 */
public class GreetingFragment extends Fragment {

    /**
     * Static, so every page shares one value: the page that the activity's onNext and onBack
     * last moved to.
     */
    public static int mCurrPosition;

    public TextView mTxtTitle, mTxtSubTitle;

    public TextView mBtnSkip;

    public ImageView mBtnNext, mBtnBack;

    private GreetingFragment.NavigationListener mListener;

    /**
     * Called for each page that the activity makes; a page restored without it takes its host
     * activity in onCreateView. The click handlers call the listener without a null check.
     */
    public void setListener(GreetingFragment.NavigationListener listener) {
        mListener = listener;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final int position = getArguments().getInt("position");
        // A page that the pager restores after a rotation was not made through getItem, so it
        // takes its host activity as the listener.
        if (mListener == null) mListener = (GreetingFragment.NavigationListener) getActivity();
        View view = inflater.inflate(R.layout.fragment_greeting, container, false);
        mTxtTitle = view.findViewById(R.id.txt_title);
        mTxtSubTitle = view.findViewById(R.id.txt_subtitle);
        mBtnSkip = view.findViewById(R.id.btn_skip);
        mBtnNext = view.findViewById(R.id.btn_next);
        mBtnBack = view.findViewById(R.id.btn_back);
        mTxtTitle.setText(getResources().getStringArray(R.array.greeting_titles)[position]);
        mTxtSubTitle.setText(getResources().getStringArray(R.array.greeting_subtitles)[position]);

        mBtnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onSkip();
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onNext(position);
            }
        });

        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListener.onBack(position);
            }
        });

        return view;
    }


    /**
     * Callbacks the host activity implements to move between pages.
     */
    interface NavigationListener {
        void onSkip();

        void onNext(int position);

        void onBack(int position);
    }


}
