package ipc.rpc;

import android.util.Log;

import java.io.IOException;

import w3.j_2;

public final class TimeoutTask implements Runnable {
    public final j_2 task;

    public TimeoutTask(j_2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // "No response" is logged only when d accepts the TIMEOUT exception, which is signalled by
        // a true result.
        if (task.d(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
