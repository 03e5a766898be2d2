/*
 * A text field that adds nothing to AppCompatEditText; its one constructor, the one XML inflation
 * uses, passes context and attributes on.
 */
package com.oblevex.app.util;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Text field of the sign-in layout.
 */
public class FontTextInputEditText extends AppCompatEditText {

    public FontTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
