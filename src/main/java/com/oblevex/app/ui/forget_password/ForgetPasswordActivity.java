/*
 * Shows a screen where the user enters an ID and an email, sends both to a presenter and reports
 * the outcome in a dialog. onCreate injects the presenter, inflates the layout, binds the views,
 * attaches itself as the presenter's view and wires the clicks. onClick hides the button behind a
 * loader and calls forgetPassword; the presenter later calls showRequestFailed or
 * showRequestSuccess, and both restore the button. A layout listener hides the logo while the
 * visible window area shrinks sharply.
 */
package com.oblevex.app.ui.forget_password;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevex.app.R;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.util.DialogFactory;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class ForgetPasswordActivity extends BaseActivity implements View.OnClickListener, ForgetPasswordMvpView {

    @Inject ForgetPasswordPresenter mPresenter;

    @BindView(R.id.input_email)
    EditText            mInputEmail;
    @BindView(R.id.btn_register)
    AppCompatButton     mBtnRegister;
    @BindView(R.id.input_farmerid)
    EditText            mInputFarmerId;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.progress_bar_circular)
    GifImageView mLoader;
    @BindView(R.id.btn_back) ImageView mBtnBack;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ForgetPasswordActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before attachView below, which needs mPresenter to be set.
        activityComponent().inject(this);

        setContentView(R.layout.activity_forget_password);

        // Binding must follow setContentView because the views it looks up exist only once the
        // layout is inflated; the setOnClickListener calls below would hit null fields otherwise.
        ButterKnife.bind(this);

        mPresenter.attachView(this);

        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);

        final RelativeLayout rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Example: a root height of 2000 and a visible frame bottom of 1200 give
                // heightDiff 800. That is above 2000 * 0.15 = 300, so the logo is hidden. A bottom
                // of 1950 gives 50, and the logo stays visible.
                int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                if (heightDiff > rootView.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    mImgLogo.setVisibility(View.GONE);
                } else {
                    mImgLogo.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        mPresenter.attachView(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showRequestFailed(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        // The dialog's click listener finishes the activity, which returns the user to the
        // previous screen.
        DialogFactory.createGenericInfoDialog(this, message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnRegister){
            // Swapping the button for the loader stops a second tap from sending another request
            // until one of the show callbacks restores the button.
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            // The farmer ID goes first and the email second, sent as typed with no emptiness check
            // here.
            mPresenter.forgetPassword(mInputFarmerId.getText().toString(), mInputEmail.getText().toString());
        }
        else if (v == mBtnBack){
            finish();
        }
    }
}
