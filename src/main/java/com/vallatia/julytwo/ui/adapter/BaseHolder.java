/*
 * Binds the annotated views of any holder subclass in its constructor; the lookup uses the runtime
 * class, so subclass fields are filled before the subclass constructor body runs.
 */
package com.vallatia.julytwo.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class BaseHolder extends RecyclerView.ViewHolder {
    public BaseHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
