/*
 * Stand-in for PendingResult of play-services-base (com.google.android.gms.common.api), which came with play-services-location
 * and is replaced with it (see com.google.android.gms.location.LocationServices).
 */
package com.google.android.gms.common.api;

import android.os.Handler;
import android.os.Looper;

/** A result the caller's callback receives on the main thread. */
public class PendingResult<R extends Result> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
