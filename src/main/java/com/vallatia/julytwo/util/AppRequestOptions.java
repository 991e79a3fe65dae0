/*
 * Lets image request options keep the app's own type through every builder call, so a chain such
 * as priority followed by override still yields AppRequestOptions. AppRequestManager depends on
 * this, because it stores only this type.
 */
package com.vallatia.julytwo.util;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.Transformation;

/**
 * Each override forwards to a named method, which calls super and casts back to
 * AppRequestOptions. Each cast throws ClassCastException if the superclass returns an object of
 * another class.
 */
public final class AppRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    @Override
    @CheckResult
    public com.bumptech.glide.request.RequestOptions clone() {
        // Returns the same copy that cloneOptions makes; only the declared return type differs.
        return cloneOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The value should lie between 0 and 1, as annotated; it is passed to the superclass
        // unchanged.
        return withSizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions override(int width, int height) {
        // Width and height go to the superclass unchanged; withSize is the typed form of the same
        // call.
        return withSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions apply(@NonNull com.bumptech.glide.request.RequestOptions other) {
        // The superclass does the merging; mergeOptions is also the entry point AppRequestManager
        // uses to convert plain options.
        return mergeOptions(other);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions priority(@NonNull com.bumptech.glide.Priority priority) {
        return withPriority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return withDownsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions set(@NonNull com.bumptech.glide.load.Option option, @NonNull Object value) {
        // This override takes a raw Option and an Object, while withOption ties the value to the
        // option's type T, so values arriving here are not type checked.
        return withOption(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions transform(@NonNull Transformation transformation) {
        // Accepts any raw Transformation and hands it to withTransform, which declares
        // Transformation<Bitmap>; the element type is not checked at this step.
        return withTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return withUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions diskCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return withCacheStrategy(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions signature(@NonNull com.bumptech.glide.load.Key signature) {
        return withSignature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions decode(@NonNull Class resourceClass) {
        // The raw Class parameter is passed through to withDecodeClass, which accepts any
        // Class<?>.
        return withDecodeClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean flag) {
        return withAnimationPool(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions optionalCenterCrop() {
        // The three optional scaling calls forward to withOptionalCenterCrop,
        // withOptionalFitCenter and withOptionalCenterInside.
        return withOptionalCenterCrop();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
        return withOptionalFitCenter();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.request.RequestOptions optionalCenterInside() {
        return withOptionalCenterInside();
    }

    @Override
    @NonNull
    public com.bumptech.glide.request.RequestOptions lock() {
        // lock and autoClone lack @CheckResult, so callers may call them for their effect on this
        // instance alone.
        return lockOptions();
    }

    @Override
    @NonNull
    public com.bumptech.glide.request.RequestOptions autoClone() {
        return autoCloneOptions();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The named methods must call super, never this. Calling this.sizeMultiplier would
        // re-enter the override above and recurse until the stack overflows.
        return (AppRequestOptions) super.sizeMultiplier(multiplier);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withUnlimitedSourceGeneratorsPool(boolean flag) {
        return (AppRequestOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withCacheStrategy(@NonNull com.bumptech.glide.load.engine.DiskCacheStrategy cacheStrategy) {
        return (AppRequestOptions) super.diskCacheStrategy(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withPriority(@NonNull com.bumptech.glide.Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSize(int width, int height) {
        return (AppRequestOptions) super.override(width, height);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSignature(@NonNull com.bumptech.glide.load.Key signature) {
        return (AppRequestOptions) super.signature(signature);
    }

    @CheckResult
    public final AppRequestOptions cloneOptions() {
        return (AppRequestOptions) super.clone();
    }

    @CheckResult
    @NonNull
    public final <T> AppRequestOptions withOption(@NonNull com.bumptech.glide.load.Option<T> option, @NonNull T value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withDecodeClass(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withDownsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withOptionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withOptionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withOptionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    /**
     * Declared for Bitmap transformations only.
     */
    @CheckResult
    @NonNull
    public final AppRequestOptions withTransform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    /**
     * AppRequestManager calls this on a new instance to copy a plain RequestOptions into this
     * type.
     */
    @CheckResult
    @NonNull
    public final AppRequestOptions mergeOptions(@NonNull com.bumptech.glide.request.RequestOptions other) {
        return (AppRequestOptions) super.apply(other);
    }

    @NonNull
    public final AppRequestOptions lockOptions() {
        return (AppRequestOptions) super.lock();
    }

    @NonNull
    public final AppRequestOptions autoCloneOptions() {
        return (AppRequestOptions) super.autoClone();
    }
}
