/*
 * ButterKnife binding for FormulirActivity. The constructor looks up eleven view IDs and stores
 * each in its field, and unbind sets the same eleven fields back to null. The two lists must stay
 * in step, since a field that is bound but not cleared keeps its view reachable after unbind.
 */
package com.oblevex.app.ui.formulir;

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

public class FormulirActivity_ViewBinding implements Unbinder {
  private FormulirActivity target;

  @UiThread
  public FormulirActivity_ViewBinding(FormulirActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormulirActivity_ViewBinding(FormulirActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing from the tree or the view cannot be cast to the
    // stated class, and the quoted field name appears in that message.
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
    FormulirActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; mPresenter is left as it was.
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
