/*
 * Binds SigninActivity's view fields to views looked up by id and clears them again. The
 * one-argument constructor searches the activity window's decor view, so it only works after
 * setContentView. Every lookup is required: a missing id, or a view of the wrong class, throws
 * with the quoted field name in the message. unbind nulls the same eleven fields and drops the
 * target, and calling it a second time throws.
 */
package com.oblevex.app.ui.signin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblevex.app.R;
import com.oblevex.app.util.FontButton;
import com.oblevex.app.util.FontTextInputEditText;

import pl.droidsonroids.gif.GifImageView;

public class SigninActivity_ViewBinding implements Unbinder {
  private SigninActivity target;

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target) {
    // The decor view holds the content installed by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SigninActivity_ViewBinding(SigninActivity target, View source) {
    this.target = target;

    // The class argument must match the layout's view; here edittext_username has to be a
    // FontTextInputEditText.
    target.mInputEmail = Utils.findRequiredViewAsType(source, R.id.edittext_username, "field 'mInputEmail'", FontTextInputEditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.edittext_password, "field 'mInputPassword'", FontTextInputEditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.button_log_in, "field 'mBtnLogin'", FontButton.class);
    target.mTxtLogo = Utils.findRequiredViewAsType(source, R.id.txt_logo3, "field 'mTxtLogo'", TextView.class);
    target.mImgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'mImgLogo'", ImageView.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.progress_bar_circular, "field 'mLoader'", GifImageView.class);
    target.mTxtRegister = Utils.findRequiredViewAsType(source, R.id.txt_register, "field 'mTxtRegister'", TextView.class);
    target.mForgetPassword = Utils.findRequiredViewAsType(source, R.id.txt_forgot_password, "field 'mForgetPassword'", TextView.class);
    target.mLayLanguage = Utils.findRequiredViewAsType(source, R.id.lay_language, "field 'mLayLanguage'", LinearLayout.class);
    target.mTxtLanguage = Utils.findRequiredViewAsType(source, R.id.txt_language, "field 'mTxtLanguage'", TextView.class);
    target.mImgLanguage = Utils.findRequiredViewAsType(source, R.id.img_lang, "field 'mImgLanguage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SigninActivity target = this.target;
    // A null target means unbind already ran, so repeated calls fail instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the check above catch any later call and releases the
    // activity.
    this.target = null;

    target.mInputEmail = null;
    target.mInputPassword = null;
    target.mBtnLogin = null;
    target.mTxtLogo = null;
    target.mImgLogo = null;
    target.mLoader = null;
    target.mTxtRegister = null;
    target.mForgetPassword = null;
    target.mLayLanguage = null;
    target.mTxtLanguage = null;
    target.mImgLanguage = null;
  }
}
