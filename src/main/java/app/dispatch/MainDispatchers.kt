/*
 * Builds a coroutine dispatcher for the main thread on an asynchronous Handler where one can be
 * made, so its messages are not held behind sync barriers. createHandler uses createAsync on API
 * 28+, the hidden three-argument constructor on older releases, and a plain Handler when that
 * constructor is absent.
 */
package app.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainDispatchers {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Created once, when the object is first used. Any Throwable from the reflection in
     * createHandler makes it null instead of failing initialization, including a failed invoke on
     * API 28+.
     */
    val mainDispatcher: HandlerDispatcher? =
        try {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher()
        } catch (throwable: Throwable) {
            null
        }

    /**
     * With async false, the result is an ordinary Handler on the given looper.
     */
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (async) {
            // API 28+ exposes createAsync; older releases need the hidden async constructor.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val method =
                    Handler::class.java.getDeclaredMethod(
                        "createAsync",
                        Looper::class.java,
                    )
                return method.invoke(null, looper) as Handler
            }

            return try {
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType,
                    )
                constructor.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }

        return Handler(looper)
    }
}
