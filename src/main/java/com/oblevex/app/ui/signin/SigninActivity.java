/*
 * Sign-in screen that reads a username and password, checks on the login button that both are
 * non-empty, and answers the login, register and forgot-password taps with a toast. The presenter
 * is injected before the layout is set, attached as this view in onCreate and again in each
 * onResume, and detached in onDestroy. Request results come back through the view callbacks, which
 * hide the loader and restore the button. A layout listener hides the logos while the keyboard is
 * open, and a touch listener on the password field switches masking.
 */
package com.oblevex.app.ui.signin;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevex.app.R;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.util.DialogFactory;
import com.oblevex.app.util.FontButton;
import com.oblevex.app.util.FontTextInputEditText;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class SigninActivity extends BaseActivity implements View.OnClickListener,SigninMvpView {
    /**
     * Extra key for an optional message that onCreate shows as a long toast.
     */
    private static final String PARAM_INFO = "info";


    @Inject
    SigninPresenter mPresenter;

    @BindView(R.id.edittext_username) FontTextInputEditText mInputEmail;
    @BindView(R.id.edittext_password) FontTextInputEditText mInputPassword;
    @BindView(R.id.button_log_in) FontButton mBtnLogin;
    @BindView(R.id.txt_logo3) TextView mTxtLogo;
    @BindView(R.id.img_logo) ImageView mImgLogo;
    @BindView(R.id.progress_bar_circular) GifImageView mLoader;
    @BindView(R.id.txt_register) TextView mTxtRegister;
    private int mCounterMode;
    @BindView(R.id.txt_forgot_password) TextView mForgetPassword;
    @BindView(R.id.lay_language) LinearLayout mLayLanguage;
    @BindView(R.id.txt_language) TextView mTxtLanguage;
    @BindView(R.id.img_lang) ImageView mImgLanguage;

    public static Intent getStartIntent(Context context) {
        return getStartIntent(context, null);
    }

    /**
     * The extra is put only for non-null info, so getStringExtra in onCreate returns null and no
     * toast appears.
     */
    public static Intent getStartIntent(Context context, String info) {
        Intent intent = new Intent(context, SigninActivity.class);
        if (info != null) {
            intent.putExtra(PARAM_INFO, info);
        }
        return intent;
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.attachView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before attachView below, or mPresenter would still be null there.
        activityComponent().inject(this);

        setContentView(R.layout.activity_signin);

        // Binding must follow setContentView, because every bound id is looked up as required in
        // the window's views.
        ButterKnife.bind(this);

        mPresenter.attachView(this);

        mBtnLogin.setOnClickListener(this);
        mTxtRegister.setOnClickListener(this);
        mImgLogo.setOnClickListener(this);
        mForgetPassword.setOnClickListener(this);
        mLayLanguage.setOnClickListener(this);

        // Tapping the right-hand drawable toggles password visibility
        mInputPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable, so the field must have one set. A
                    // release counts when x falls within that drawable's width of the right edge.
                    // For example, a 600 px field with a 48 px drawable reacts to x >= 552.
                    if(event.getX() >= (mInputPassword.getWidth() - mInputPassword.getCompoundDrawables()[2].getBounds().width())) {
                        // Only the exact masked type switches to visible. Any other type,
                        // including the visible one, switches back to masked.
                        if(mInputPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)){
                            mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        }else{
                            mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        return true;
                    }
                }
                // Other touches return false so the field still handles focus and cursor
                // placement.
                return false;
            }
        });

        String info = getIntent().getStringExtra(PARAM_INFO);
        if (info != null) {
            Toast.makeText(this,info, Toast.LENGTH_LONG).show();
        }

        // root_view must be a RelativeLayout. The listener is never removed and
        // runs on every layout pass.
        final RelativeLayout rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout()
            {
                Rect r = new Rect();

                rootView.getWindowVisibleDisplayFrame(r);
                // The root view spans the whole window, including the part the keyboard covers.
                int screenHeight = rootView.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;

                // The 15% margin keeps a navigation bar from counting as a keyboard. With a 2000
                // px screen the threshold is 300. A frame bottom of 1200 gives 800 and hides the
                // logos; a bottom of 1900 gives 100 and shows them.
                if (keypadHeight > screenHeight * 0.15) {
                    // keyboard is opened
                    mTxtLogo.setVisibility(View.GONE);
                    mImgLogo.setVisibility(View.GONE);
                }
                else {
                    // keyboard is closed
                    mTxtLogo.setVisibility(View.VISIBLE);
                    mImgLogo.setVisibility(View.VISIBLE);
                }
            }
        });



        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new RelativeLayout(this));

        Rect displayRectangle = new Rect();
        mTxtRegister.getDrawingRect(displayRectangle);
        int topOfPopView = displayRectangle.top;
        int leftOfPopView = displayRectangle.left;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = topOfPopView;
        layoutParams.topMargin = leftOfPopView;

        dialog.getWindow().setBackgroundDrawableResource(R.color.transparant_black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the attachView calls so the presenter stops holding this activity.
        mPresenter.detachView();
    }

    @Override
    public void showRequestFailed(String errorCode) {
        // Loader and button are reset on both failure and success so the user can submit again.
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);

        // The factory may return null, so a dialog is shown only when one comes back.
        Dialog dialog = DialogFactory.createGenericErrorDialog(this, errorCode);
        if (dialog != null) {
            dialog.show();
        }

    }

    @Override
    public void showRequestSuccess(String success) {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields. The logo image and the language
        // layout share this listener but match no branch, so their clicks do nothing.
        if(v == mBtnLogin){
            // Username is checked first, so the password error can only appear once the username
            // is filled. With both filled, the toast is shown.
            if(mInputEmail.getText().toString().length()<=0){
                mInputEmail.setError("Silahkan isi username anda");
            }else if(mInputPassword.getText().toString().length()<=0){
                mInputPassword.setError("Silahkan isi password anda");
            } else {
                Toast.makeText(this, "Feature dalam pengembangan.", Toast.LENGTH_LONG).show();
            }

        }else if(v == mForgetPassword) {
            Toast.makeText(this, "Feature dalam pengembangan.", Toast.LENGTH_LONG).show();
        }else if(v == mTxtRegister){
            Toast.makeText(this, "Feature dalam pengembangan.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showForgotPassword() {
    }

    @Override
    public void showRegister() {

    }
}
