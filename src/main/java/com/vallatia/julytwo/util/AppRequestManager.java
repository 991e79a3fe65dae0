package com.vallatia.julytwo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.k;
import com.bumptech.glide.l;
import com.bumptech.glide.manager.m;

/**
 * Hands out AppRequestBuilder and keeps only AppRequestOptions as its options.
 */
public class AppRequestManager extends l {

    @Override
    @CheckResult
    @NonNull
    public k a(@NonNull Class resourceClass) {
        return buildAs(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public k f() {
        return asBitmapRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public k g() {
        return asDrawableRequest();
    }

    public AppRequestManager(@NonNull com.bumptech.glide.e_2 glide,
                             @NonNull com.bumptech.glide.manager.h lifecycle,
                             @NonNull m treeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> buildAs(@NonNull Class<ResourceType> resourceClass) {
        // Constructs the builder directly rather than through super, so the result is always an
        // AppRequestBuilder.
        return new AppRequestBuilder<ResourceType>(a, this, resourceClass, b);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmapRequest() {
        // Throws ClassCastException if super.f() returns a builder of another class.
        return (AppRequestBuilder<Bitmap>) super.f();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> asDrawableRequest() {
        return (AppRequestBuilder<Drawable>) super.g();
    }

    @Override
    protected void a(@NonNull com.bumptech.glide.e.e_2 requestOptions) {
        // Both branches pass an AppRequestOptions, so the stored options can later be cast to that
        // type.
        if (requestOptions instanceof AppRequestOptions) {
            super.a(requestOptions);
        } else {
            // Copy plain options into the app's own options type
            super.a(new AppRequestOptions().mergeOptions(requestOptions));
        }
    }
}
