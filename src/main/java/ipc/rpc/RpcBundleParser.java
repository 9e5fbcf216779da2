/*
 * Task continuation that returns a successful task's result as a Bundle and turns any failure into
 * an IOException "SERVICE_NOT_AVAILABLE" whose cause is the task's exception.
 */
package ipc.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RpcBundleParser implements Continuation {
   /**
    * The parser holds no state, so this one shared instance serves every task.
    */
   public static final RpcBundleParser INSTANCE = new RpcBundleParser();

   private RpcBundleParser() {}

   @Override
   public final Object then(Task task) throws IOException {
      if (task.isSuccessful()) {
         // The result must be a Bundle; any other type makes this cast throw ClassCastException.
         return (Bundle)task.getResult();
      } else {
         // The error detail is only logged when debug logging is enabled for tag "Rpc".
         if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Object error = task.getException();
            Log.d("Rpc", "Error making request: "+error);
         }

         throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
      }
   }
}
