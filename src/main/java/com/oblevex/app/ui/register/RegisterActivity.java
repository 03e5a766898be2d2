/*
 * Registration form for full name, farmer ID, phone and email. Tapping Register hides the button,
 * shows a GIF loader and passes the four strings to the presenter. The result arrives through
 * showRequestFailed, which restores the button and shows an error dialog, or showRequestSuccess,
 * which shows an info dialog whose tap finishes the activity. A layout listener hides the logo
 * while the soft keyboard is open, the terms text opens a web page, and the back image finishes
 * the activity.
 */
package com.oblevex.app.ui.register;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevex.app.R;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.web.WebActivity;
import com.oblevex.app.util.DialogFactory;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class RegisterActivity extends BaseActivity implements View.OnClickListener, RegisterMvpView {

    @BindView(R.id.input_email)
    EditText mInputEmail;

    @BindView(R.id.input_phone)
    EditText mInputPhone;

    @BindView(R.id.btn_register)
    AppCompatButton mBtnRegister;

    @BindView(R.id.txt_terms)
    TextView mTxtTerms;

    @BindView(R.id.input_farmerid)
    EditText mInputFarmerId;

    @BindView(R.id.input_fullname)
    EditText mInputFullName;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;

    @BindView(R.id.progress_bar_circular)
    GifImageView mLoader;

    @BindView(R.id.btn_back)
    ImageView mBtnBack;

    @Inject
    RegisterPresenter mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // attachView also runs in onCreate, so on first start it is called twice, and once more
        // each time the activity resumes; detach happens only in onDestroy.
        mPresenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before attachView, which needs mPresenter set; the presenter does not
        // depend on the views, so it can come ahead of setContentView.
        activityComponent().inject(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        mPresenter.attachView(this);
        mTxtTerms.setOnClickListener(this);
        mBtnRegister.setOnClickListener(this);
        mBtnBack.setOnClickListener(this);
        // root_view must be a RelativeLayout or this assignment throws.
        final RelativeLayout rootView = findViewById(R.id.root_view);
        // The listener fires on every global layout pass, not only when the keyboard opens or
        // closes, and is not removed in this class.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        rootView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = rootView.getRootView().getHeight();

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        int keypadHeight = screenHeight - r.bottom;


                        // Example: with screenHeight 1920 and r.bottom 1100, keypadHeight is 820,
                        // above the 288 threshold, so the logo is hidden. With only a navigation
                        // bar, 1920 - 1776 = 144 keeps it visible.
                        if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                            // keyboard is opened
                            mImgLogo.setVisibility(View.GONE);
                        } else {
                            // keyboard is closed
                            mImgLogo.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showRequestFailed(String error) {
        // Swapping the loader back for the button lets the user try again.
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        Dialog dialog = DialogFactory.createGenericErrorDialog(this, error);

        // The dialog is shown only when the factory returns one.
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showRequestSuccess(String info) {
        mLoader.setVisibility(View.GONE);
        mBtnRegister.setVisibility(View.VISIBLE);

        // Tapping the dialog finishes the activity and returns to whatever screen started it.
        DialogFactory.createGenericInfoDialog(this, info, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).show();
    }

    @Override
    public void onClick(View view) {
        // Views are compared by reference to the bound fields, so any other view passed here is
        // ignored.
        if (view == mBtnRegister) {
            mLoader.setVisibility(View.VISIBLE);
            mBtnRegister.setVisibility(View.GONE);
            // The arguments go as full name, farmer ID, phone, email, as raw text with no trimming
            // or empty check here; their order must match the presenter's parameters.
            mPresenter.register(
                    mInputFullName.getText().toString(),
                    mInputFarmerId.getText().toString(),
                    mInputPhone.getText().toString(),
                    mInputEmail.getText().toString()
            );

        } else if (view == mBtnBack) {
            finish();
        } else if (view == mTxtTerms) {
            // The page URL is a plain concatenation of the two DataManager constants.
            startActivity(WebActivity.getStartIntent(this, DataManager.ENDPOINT + DataManager.PATH_TERMS));
        }
    }
}
