/*
 * Sign-in screen that checks that the username and password are filled, shows a loader and asks
 * the presenter to sign in. On success it opens the dashboard; on failure it shows an error dialog
 * and restores the button. The same click handler opens the forgot-password and register screens,
 * and five taps on the logo switch the static DataManager.ENDPOINT between demo and production and
 * save the mode to shared preferences. A touch listener toggles password masking, a layout
 * listener hides the logo while the keyboard takes space, and an optional info extra is shown as a
 * toast at creation.
 */
package com.oblevex.app.ui.formulir;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.oblevex.app.BoilerplateApplication;
import com.oblevex.app.R;
import com.oblevex.app.data.DataManager;
import com.oblevex.app.ui.base.BaseActivity;
import com.oblevex.app.ui.dashboard.DashboardActivity;
import com.oblevex.app.ui.forget_password.ForgetPasswordActivity;
import com.oblevex.app.ui.register.RegisterActivity;
import com.oblevex.app.util.DialogFactory;
import com.oblevex.app.util.FontButton;
import com.oblevex.app.util.FontTextInputEditText;

import javax.inject.Inject;

import pl.droidsonroids.gif.GifImageView;

public class FormulirActivity extends BaseActivity implements View.OnClickListener, FormulirMvpView {

    @Inject
    FormulirPresenter mPresenter;

    @BindView(R.id.txt_forgot_password)
    TextView mForgetPassword;
    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.txt_logo3)
    TextView mTxtLogo;
    @BindView(R.id.txt_register)
    TextView mTxtRegister;
    @BindView(R.id.edittext_username)
    FontTextInputEditText mInputEmail;
    @BindView(R.id.edittext_password)
    FontTextInputEditText mInputPassword;
    @BindView(R.id.button_log_in)
    FontButton mBtnLogin;
    @BindView(R.id.progress_bar_circular)
    GifImageView mLoader;
    @BindView(R.id.lay_language)
    LinearLayout mLayLanguage;
    @BindView(R.id.txt_language)
    TextView mTxtLanguage;
    @BindView(R.id.img_lang)
    ImageView mImgLanguage;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, FormulirActivity.class);
    }

    /**
     * Extra key shared by getStartIntent and onCreate; both must use it for the toast to appear.
     */
    private static final String PARAM_INFO = "info";
    /**
     * Counts logo taps since the last mode switch. It lives only in this instance, so recreating
     * the activity resets it to zero.
     */
    private int mCounterMode;

    public static Intent getStartIntent(Context context, @Nullable String info) {
        Intent intent = new Intent(context, FormulirActivity.class);
        if (info != null) intent.putExtra(PARAM_INFO, info);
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

        // The order is injection, then layout, then binding, then attach: the presenter must exist
        // before attachView, and the views must be inflated before ButterKnife looks them up.
        activityComponent().inject(this);

        setContentView(R.layout.activity_signin);


        ButterKnife.bind(this);

        mPresenter.attachView(this);

        mBtnLogin.setOnClickListener(this);
        mTxtRegister.setOnClickListener(this);
        mImgLogo.setOnClickListener(this);

        mForgetPassword.setOnClickListener(this);
        mLayLanguage.setOnClickListener(this);

        mInputPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the right-hand drawable, and a release
                    // within that drawable's width of the right edge counts as a tap on it.
                    // Example: a width of 600 and a drawable width of 48 give a threshold of 552,
                    // so x = 560 toggles and x = 300 does not.
                    if (event.getX() >= (mInputPassword.getWidth() - mInputPassword.getCompoundDrawables()[2].getBounds().width())) {
                        // 129 is text with the password variation, which masks the text.
                        if (mInputPassword.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                            // 145, text with the visible-password variation, so the characters
                            // show.
                            mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                        } else {
                            mInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                        }
                        // Returning true consumes the release so the field does not also treat it
                        // as a normal tap; all other touches return false and reach the field.
                        return true;
                    }
                }
                return false;
            }
        });

        String info = getIntent().getStringExtra(PARAM_INFO);
        if (info != null) Toast.makeText(this, info, Toast.LENGTH_LONG).show();

        final RelativeLayout rootView = findViewById(R.id.root_view);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);

                // Example: a root height of 2000 and a visible bottom of 1200 give 800, which is
                // over 300, so both logo views hide. They reappear once the difference drops to
                // 300 or less.
                int heightDiff = rootView.getRootView().getHeight() - r.bottom;
                if (heightDiff > rootView.getRootView().getHeight() * 0.15) { // if more than 15% of the screen, its probably a keyboard...
                    mTxtLogo.setVisibility(View.GONE);
                    mImgLogo.setVisibility(View.GONE);
                } else {
                    mTxtLogo.setVisibility(View.VISIBLE);
                    mImgLogo.setVisibility(View.VISIBLE);
                }
            }
        });

        Dialog dialog = new Dialog(FormulirActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new RelativeLayout(FormulirActivity.this));
        Rect rect = new Rect();
        mTxtRegister.getDrawingRect(rect);
        int topOffset = rect.top;
        int leftOffset = rect.left;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = topOffset;
        layoutParams.topMargin = leftOffset;
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparant_black);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void showRequestFailed(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);

        Dialog dialog = DialogFactory.createGenericErrorDialog(this, message);
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void showRequestSuccess(String message) {
        mLoader.setVisibility(View.GONE);
        mBtnLogin.setVisibility(View.VISIBLE);
        // Finishing after starting the dashboard removes the sign-in screen from the back stack,
        // so Back does not return to it.
        startActivity(DashboardActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void showRegister() {
    }

    @Override
    public void showForgotPassword() {
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnLogin) {
            // The checks run in order, so only the first empty field gets an error. The text is
            // not trimmed, so a single space counts as filled.
            if (mInputEmail.getText().toString().length() <= 0) {
                mInputEmail.setError("Please fill username");
            } else if (mInputPassword.getText().toString().length() <= 0) {
                mInputPassword.setError("Please fill password");
            } else {
                mLoader.setVisibility(View.VISIBLE);
                // INVISIBLE hides the button but keeps its space, so the layout does not shift
                // while the loader shows. It also blocks repeat taps until a callback restores the
                // button.
                mBtnLogin.setVisibility(View.INVISIBLE);
                mPresenter.signin(mInputEmail.getText().toString(), mInputPassword.getText().toString(), "");
            }
        } else if (v == mForgetPassword) {
            startActivity(ForgetPasswordActivity.getStartIntent(this));
        } else if (v == mTxtRegister) {
            startActivity(RegisterActivity.getStartIntent(this));
        } else if (v == mImgLogo) {
            mCounterMode++;
            // resultMode names the mode being switched to: an endpoint containing "demo" makes it
            // PRODUCTION, and any other endpoint makes it DEMO. It is computed before the switch
            // so the toasts and the saved value describe the target.
            String resultMode   = ((DataManager.ENDPOINT.indexOf("demo") >= 0) ? "PRODUCTION" : "DEMO");
            // Example: taps one to four show "Click 4" down to "Click 1 times again". The fifth
            // tap swaps the endpoint, saves the mode and resets the counter to 0.
            if (mCounterMode == 5){
                if (DataManager.ENDPOINT.indexOf("demo") >= 0){
                    // ENDPOINT is a static field, so the new value is what any later reader in
                    // this process sees.
                    DataManager.ENDPOINT = DataManager.ENDPOINT_PROD;
                }
                else {
                    DataManager.ENDPOINT = DataManager.ENDPOINT_DEMO;
                }
                // commit writes the preference synchronously on the UI thread, and the saved
                // "mode" string is the new mode's name.
                BoilerplateApplication.mContext
                        .getSharedPreferences("android_boilerplate_pref_file", Context.MODE_PRIVATE)
                        .edit().putString("mode", resultMode).commit();
                Toast.makeText(this, "You'r in "+ resultMode +" mode.", Toast.LENGTH_LONG).show();
                mCounterMode = 0;
            }
            else {
                Toast.makeText(this, "Click "+ (5 - mCounterMode) +" times again to change to "+ (resultMode) +" mode.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
