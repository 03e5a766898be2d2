/*
 * A button that adds nothing to AppCompatButton; its one constructor, the one XML inflation uses,
 * passes context and attributes on.
 */
package com.oblevex.app.util;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * Button of the sign-in layout.
 */
public class FontButton extends AppCompatButton {

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
