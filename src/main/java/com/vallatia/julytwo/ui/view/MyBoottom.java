package com.vallatia.julytwo.ui.view;

import android.widget.LinearLayout;

public class MyBoottom extends LinearLayout {
    /**
     * Protected, so only subclasses or code in this package can construct it.
     */
    protected MyBoottom() {
        super(null);
    }
}
