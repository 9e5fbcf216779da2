package util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {
    /** Returns a context whose resources resolve in the language [code]. */
    @JvmStatic
    fun setLocale(context: Context, code: String): Context {
        val locale = Locale(code)
        Locale.setDefault(locale)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
