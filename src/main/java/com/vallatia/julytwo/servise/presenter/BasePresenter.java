package com.vallatia.julytwo.servise.presenter;

import com.vallatia.julytwo.servise.view.ResultView;

import d.b_2;
import d.d_2;
import d.l;

import java.io.IOException;

public class BasePresenter<VIEW extends ResultView> {

    private VIEW view;


    public BasePresenter(VIEW view){
        this.view = view;
    }

    protected <T> void request(b_2<T> apicall) {

        apicall.a(new d_2<T>() {
            @Override
            public void a(b_2<T> call, l<T> response) {
                if (!(response).c()) {
                    // Unsuccessful response: the error body text goes to the view as an error
                    try {
                        view.onError(response.e().e());
                    } catch (IOException e) {
                        view.onError(e.toString());
                    }
                }else {
                    if (response.d() != null) {
                        view.onSuccess(response.d());
                    }
                }
            }

            @Override
            public void a(b_2<T> call, Throwable t) {
                view.onError(t.toString());
            }
        });
    }
}
