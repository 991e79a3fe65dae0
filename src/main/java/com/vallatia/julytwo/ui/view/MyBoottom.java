/*
 * A LinearLayout with no added behaviour; its only constructor is protected and takes attributes.
 */
package com.vallatia.julytwo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyBoottom extends LinearLayout {
    protected MyBoottom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
