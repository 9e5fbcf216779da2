package ipc.rpc;

import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TimeoutTask implements Runnable {
    public final TaskCompletionSource task;

    public TimeoutTask(TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // "No response" is logged only when trySetException accepts the TIMEOUT exception, which is
        // signalled by a true result.
        if (task.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
