/*
 * Writes one SharedPreferences key per call. put picks the typed setter from the value's runtime
 * type, stores any other object as its toString text, and applies the edit asynchronously. For
 * example, a Double 2.5 is saved as the string "2.5". The other put and set methods all route into
 * put.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's one preference writer: each call writes a single key and applies it.
 */
object PrefStore {
    fun put(pref: SharedPreferences, key: String, value: Any?) {
        val editor = pref.edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            // A null value deletes the key, so later reads return the caller's default.
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    fun setValue(pref: SharedPreferences, key: String, value: Any) = put(pref, key, value)

    fun putInt(pref: SharedPreferences, key: String, value: Int) = put(pref, key, value)

    fun setInt(pref: SharedPreferences, key: String, value: Int) = put(pref, key, value)

    fun putString(pref: SharedPreferences, key: String, value: String?) = put(pref, key, value)

    object Companion {
        @JvmStatic
        fun open(context: Context, name: String): SharedPreferences =
            context.getSharedPreferences(name, Context.MODE_PRIVATE)
    }
}
