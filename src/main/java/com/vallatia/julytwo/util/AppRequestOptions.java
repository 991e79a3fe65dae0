package com.vallatia.julytwo.util;

import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.FloatRange;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.d.a.j;
import com.bumptech.glide.load.l;

/**
 * Each single-letter override forwards to a named method, which calls super and casts back to
 * AppRequestOptions. Each cast throws ClassCastException if the superclass returns an object of
 * another class.
 */
public final class AppRequestOptions extends com.bumptech.glide.e.e_2 implements Cloneable {
    @Override
    @CheckResult
    public com.bumptech.glide.e.e_2 a() {
        return cloneOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        return withSizeMultiplier(multiplier);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(int width, int height) {
        return withSize(width, height);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@NonNull com.bumptech.glide.e.e_2 other) {
        return mergeOptions(other);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@NonNull com.bumptech.glide.i priority) {
        return withPriority(priority);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@NonNull j strategy) {
        return withDownsample(strategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@NonNull com.bumptech.glide.load.h option, @NonNull Object value) {
        return withOption(option, value);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(@NonNull l transformation) {
        return withTransform(transformation);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 a(boolean flag) {
        return withFlag(flag);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 b(@NonNull com.bumptech.glide.load.b.i cacheStrategy) {
        return withCacheStrategy(cacheStrategy);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 b(@NonNull com.bumptech.glide.load.g signature) {
        return withSignature(signature);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 b(@NonNull Class resourceClass) {
        return withDecodeClass(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 b(boolean flag) {
        return withSecondFlag(flag);
    }

    @Override
    @CheckResult
    public Object clone() {
        return cloneOptions();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 d() {
        return applyFirstPreset();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 e() {
        return applySecondPreset();
    }

    @Override
    @CheckResult
    @NonNull
    public com.bumptech.glide.e.e_2 f() {
        return applyThirdPreset();
    }

    @Override
    @NonNull
    public com.bumptech.glide.e.e_2 g() {
        return lockOptions();
    }

    @Override
    @NonNull
    public com.bumptech.glide.e.e_2 h() {
        return autoCloneOptions();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float multiplier) {
        // The named methods must call super, never this. Calling this.a would re-enter the
        // override above and recurse until the stack overflows.
        return (AppRequestOptions) super.a(multiplier);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withFlag(boolean flag) {
        return (AppRequestOptions) super.a(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withCacheStrategy(@NonNull com.bumptech.glide.load.b.i cacheStrategy) {
        return (AppRequestOptions) super.b(cacheStrategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withPriority(@NonNull com.bumptech.glide.i priority) {
        return (AppRequestOptions) super.a(priority);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSecondFlag(boolean flag) {
        return (AppRequestOptions) super.b(flag);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSize(int width, int height) {
        return (AppRequestOptions) super.a(width, height);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withSignature(@NonNull com.bumptech.glide.load.g signature) {
        return (AppRequestOptions) super.b(signature);
    }

    @CheckResult
    public final AppRequestOptions cloneOptions() {
        return (AppRequestOptions) super.a();
    }

    @CheckResult
    @NonNull
    public final <T> AppRequestOptions withOption(@NonNull com.bumptech.glide.load.h<T> option, @NonNull T value) {
        return (AppRequestOptions) super.a(option, value);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withDecodeClass(@NonNull Class<?> resourceClass) {
        return (AppRequestOptions) super.b(resourceClass);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withDownsample(@NonNull j strategy) {
        return (AppRequestOptions) super.a(strategy);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyFirstPreset() {
        return (AppRequestOptions) super.d();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applySecondPreset() {
        return (AppRequestOptions) super.e();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions applyThirdPreset() {
        return (AppRequestOptions) super.f();
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions withTransform(@NonNull l<Bitmap> transformation) {
        return (AppRequestOptions) super.a(transformation);
    }

    @CheckResult
    @NonNull
    public final AppRequestOptions mergeOptions(@NonNull com.bumptech.glide.e.e_2 other) {
        // AppRequestManager uses this to turn plain options into an AppRequestOptions.
        return (AppRequestOptions) super.a(other);
    }

    @NonNull
    public final AppRequestOptions lockOptions() {
        return (AppRequestOptions) super.g();
    }

    @NonNull
    public final AppRequestOptions autoCloneOptions() {
        return (AppRequestOptions) super.h();
    }
}
