/*
 * Runs Callables one at a time on a background thread and posts each result to the main thread's
 * Looper for its callback. Each instance owns its own worker thread, and tasks run in submission
 * order. A task that throws is printed, and its callback never runs.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class MainThreadExecutor {

    public interface ResultCallback<R> {
        void onResult(R result);
    }

    public MainThreadExecutor() {
    }

    private final Executor worker = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private static void deliverResult(ResultCallback callback, Object result) {
        callback.onResult(result);
    }

    private void runAndDeliver(Callable<?> callable, ResultCallback callback) {
        try {
            Object result = callable.call();
            mainHandler.post(() -> deliverResult(callback, result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public <R> void submit(Callable<R> callable, ResultCallback<R> callback) {
        worker.execute(() -> runAndDeliver(callable, callback));
    }
}
