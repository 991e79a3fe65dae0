/*
 * A callback pair that a presenter uses to report a decoded result or an error text.
 */
package com.vallatia.julytwo.servise.view;

public interface ResultView<T> {

    void onSuccess(T result);

    void onError(String error);
}
