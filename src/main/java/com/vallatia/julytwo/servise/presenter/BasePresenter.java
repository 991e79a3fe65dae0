/*
 * Sends a Retrofit call asynchronously and routes its outcome to the view given at construction:
 * decoded bodies go to onSuccess and error texts go to onError.
 */
package com.vallatia.julytwo.servise.presenter;

import com.vallatia.julytwo.servise.view.ResultView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

public class BasePresenter<VIEW extends ResultView> {

    private VIEW view;


    public BasePresenter(VIEW view){
        this.view = view;
    }

    protected <T> void request(Call<T> apicall) {

        apicall.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Covers HTTP status codes outside 200–299; the server's error text is reported.
                if (!response.isSuccessful()) {
                    // Unsuccessful response: the error body text goes to the view as an error
                    try {
                        view.onError(response.errorBody().string());
                    } catch (IOException e) {
                        view.onError(e.toString());
                    }
                }else {
                    // A successful reply with no body, such as a 204, reaches neither callback.
                    if (response.body() != null) {
                        view.onSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Network failures and Gson decoding errors arrive here.
                view.onError(t.toString());
            }
        });
    }
}
