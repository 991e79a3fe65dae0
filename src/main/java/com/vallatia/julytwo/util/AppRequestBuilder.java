/*
 * Subclasses Glide's RequestBuilder so that apply, load and clone return an AppRequestBuilder
 * typed for the requested resource. Each override forwards to a named method that calls super and
 * casts the result. Instances come from AppRequestManager.buildAs through the package-private
 * constructor.
 */
package com.vallatia.julytwo.util;

import android.content.Context;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    @Override
    @CheckResult
    @NonNull
    public RequestBuilder apply(@NonNull com.bumptech.glide.request.RequestOptions options) {
        return applyOptions(options);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable Object model) {
        // The Object and String overloads go to separate named methods, so a String model still
        // reaches the superclass String overload.
        return loadObject(model);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder load(@Nullable String model) {
        return loadString(model);
    }

    @Override
    @CheckResult
    public RequestBuilder clone() {
        return cloneBuilder();
    }

    AppRequestBuilder(@NonNull com.bumptech.glide.Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> applyOptions(@NonNull com.bumptech.glide.request.RequestOptions options) {
        // Must call super, not this; this.apply would loop back through the override.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadObject(@Nullable Object model) {
        // The cast holds only if super.load returns this builder or another AppRequestBuilder.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<TranscodeType> loadString(@Nullable String model) {
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @CheckResult
    public AppRequestBuilder<TranscodeType> cloneBuilder() {
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

}
