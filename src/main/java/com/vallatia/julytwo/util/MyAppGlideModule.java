package com.vallatia.julytwo.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.f_2;

/**
 * Overrides a with an empty body, so the builder passed in is left unchanged.
 */
public class MyAppGlideModule extends com.bumptech.glide.c.a_2 {
    @Override
    public void a(@NonNull Context context, @NonNull f_2 builder) {}
}
