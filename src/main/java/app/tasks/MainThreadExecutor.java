/*
 * Runs tasks on the main thread by posting each Runnable to a Handler bound to the main Looper;
 * execute returns at once, and drain does nothing.
 */
package app.tasks;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import core.TaskExecutor;

public class MainThreadExecutor implements TaskExecutor {
    private final Handler mainHandler;

    @SuppressLint("ThreadPoolCreation")
    public MainThreadExecutor() {
        Looper mainLooper = Looper.getMainLooper();

        this.mainHandler = new Handler(mainLooper);
    }

    @Override
    public void drain() {
    }

    @Override
    public void execute(Runnable task) {
        // This executor always delegates to the main thread
        mainHandler.post(task);
    }
}
