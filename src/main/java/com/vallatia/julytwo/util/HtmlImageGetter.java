package com.vallatia.julytwo.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Gives Html.fromHtml an empty drawable for each image and loads the image with Glide; when it
 * arrives it goes into that drawable and the text is set again so the TextView lays it out.
 */
public class HtmlImageGetter implements Html.ImageGetter {
    private TextView textView;
    private Activity activity;

    public HtmlImageGetter(TextView textView, Activity activity) {
        this.textView = textView;
        this.activity = activity;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned with no level and empty bounds, so the image takes no space until it loads.
        final LevelListDrawable drawable = new LevelListDrawable();
        // Glide.with(activity) ties the load to the activity, so once the activity is destroyed
        // the request is cleared and onResourceReady does not run.
        Glide.with(activity).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                drawable.addLevel(1, 1, new BitmapDrawable(activity.getResources(), resource));
                // The bounds are the bitmap's own pixel size and are not scaled to the TextView's
                // width.
                drawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                drawable.setLevel(1);
                // This runs once per image as it arrives, so a text with three images is set three
                // more times.
                textView.setText(textView.getText());
            }
        });
        return drawable;
    }
}
