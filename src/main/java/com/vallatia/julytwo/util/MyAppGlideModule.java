package com.vallatia.julytwo.util;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;

/**
 * Overrides applyOptions with an empty body, so the builder passed in is left unchanged.
 */
@GlideModule
public class MyAppGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {}
}
