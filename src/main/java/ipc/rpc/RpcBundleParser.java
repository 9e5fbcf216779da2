package ipc.rpc;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import w3.a_2;
import w3.i_2;

/**
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
public final class RpcBundleParser implements a_2 {
   public static final RpcBundleParser INSTANCE = new RpcBundleParser();

   private RpcBundleParser() {}

   @Override
   public final Object a(i_2 task) throws IOException {
      if (task.q()) {
         return (Bundle)task.m();
      } else {
         // Level 3 is Log.DEBUG, so the error detail is only logged when debug logging is enabled
         // for tag "Rpc".
         if (Log.isLoggable("Rpc", 3)) {
            Object error = task.l();
            Log.d("Rpc", "Error making request: "+error);
         }

         // On failure this always throws. The message is the fixed string "SERVICE_NOT_AVAILABLE",
         // with the task's error as the cause.
         throw new IOException("SERVICE_NOT_AVAILABLE", task.l());
      }
   }
}
