// Stand-in for an outside library (see README).
package com.example.api;

public interface OnCallback<T> {
    void onSuccess(T data);

    void onError(String msg);
}
