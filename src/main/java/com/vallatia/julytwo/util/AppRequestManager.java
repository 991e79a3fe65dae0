/*
 * Subclasses Glide's RequestManager so that the request builders it hands out are
 * AppRequestBuilder and the options it stores are AppRequestOptions. as() creates builders through
 * buildAs, and asBitmap and asDrawable forward to methods that cast the superclass result.
 * setRequestOptions converts plain options before storing them.
 */
package com.vallatia.julytwo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

public class AppRequestManager extends RequestManager {

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder as(@NonNull Class resourceClass) {
        return buildAs(resourceClass);
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asBitmap() {
        return asBitmapRequest();
    }

    @Override
    @CheckResult
    @NonNull
    public RequestBuilder asDrawable() {
        return asDrawableRequest();
    }

    public AppRequestManager(@NonNull com.bumptech.glide.Glide glide,
                             @NonNull com.bumptech.glide.manager.Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode,
                             @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @CheckResult
    @NonNull
    public <ResourceType> AppRequestBuilder<ResourceType> buildAs(@NonNull Class<ResourceType> resourceClass) {
        // The new builder is tied to this manager and shares its glide instance and context.
        return new AppRequestBuilder<ResourceType>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Bitmap> asBitmapRequest() {
        // Throws ClassCastException if super.asBitmap() returns a builder of another class.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @CheckResult
    @NonNull
    public AppRequestBuilder<Drawable> asDrawableRequest() {
        // Relies on super.asDrawable() creating its builder through as(), which this class
        // overrides, so the result is an AppRequestBuilder.
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    protected void setRequestOptions(@NonNull com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options already of the app type are stored as given. For example, a plain RequestOptions
        // carrying a disk cache strategy is replaced by a fresh AppRequestOptions holding that
        // strategy after mergeOptions.
        if (requestOptions instanceof AppRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            // Copy plain options into the app's own options type
            super.setRequestOptions(new AppRequestOptions().mergeOptions(requestOptions));
        }
    }
}
