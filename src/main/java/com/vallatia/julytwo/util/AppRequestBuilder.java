package com.vallatia.julytwo.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.k;
import com.bumptech.glide.l;

/**
 * Same pattern as AppRequestOptions: overrides forward to named methods that call super and cast
 * back to AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends k<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public k a(@NonNull com.bumptech.glide.e.e_2 options) {
        return applyOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@Nullable Object model) {
        return loadObject(model);
    }

    @Override
    @CheckResult
    @NonNull
    public k a(@Nullable String model) {
        return loadString(model);
    }

    @Override
    @CheckResult
    public k b() {
        return cloneBuilder();
    }

    @Override
    @CheckResult
    public Object clone() {
        return cloneBuilder();
    }

    /**
     * Package-private, so outside this package instances come only from AppRequestManager.buildAs.
     */
    AppRequestBuilder(@NonNull com.bumptech.glide.e_2 glide, @NonNull l requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.e.e_2 options) {
        // Must call super, not this; this.a would loop back through the override.
        return (AppRequestBuilder<TranscodeType>) super.a(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadObject(@Nullable Object model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@Nullable String model) {
        return (AppRequestBuilder<TranscodeType>) super.a(model);
    }

    @CheckResult
    public AppRequestBuilder<TranscodeType> cloneBuilder() {
        return (AppRequestBuilder<TranscodeType>) super.b();
    }

}
