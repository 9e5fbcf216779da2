/*
 * Shows a toast from Java or Kotlin, short unless another duration is passed, and the extension
 * uses that default.
 */
package app.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }
}

fun Context.showToast(message: String) = ToastUtils.showToast(this, message)
