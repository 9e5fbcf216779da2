package app.util

import android.content.Context
import android.widget.Toast

object ToastUtils {
    @JvmStatic
    @JvmOverloads
    fun showToast(context: Context, message: String, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(context, message, duration).show()
    }

    /** The same toast under the name the downloads screen calls. */
    @JvmStatic
    fun show(context: Context, message: String) = showToast(context, message)
}

fun Context.showToast(message: String) = ToastUtils.showToast(this, message)

/** The same toast under the name the downloads screen calls. */
fun showSoftTopToast(context: Context, message: String) = ToastUtils.showToast(context, message)
