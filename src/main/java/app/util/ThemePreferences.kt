package app.util

import com.obretec.technology.AppClass

/**
 * Capture-screen choices kept in the app's preferences, and the once-per-run update check.
 */
class ThemePreferences {
    companion object {
        @Volatile
        private var updateCheckNeeded = true

        fun isUpdateCheckNeeded(): Boolean = updateCheckNeeded

        fun setUpdateCheckNeeded(needed: Boolean) {
            updateCheckNeeded = needed
        }

        /** An export opened in OpenActivity arms the rating prompt. */
        fun setShowRate(show: Boolean) = PrefStore.put(AppClass.pref, "pref_show_rate", show)

        fun shouldShowRate(): Boolean = AppClass.pref.getBoolean("pref_show_rate", false)

        fun isAdvance(): Boolean = AppClass.pref.getBoolean("pref_advance", false)

        fun setAdvance(advance: Boolean) = PrefStore.put(AppClass.pref, "pref_advance", advance)

        fun isOnlyFrame(): Boolean = AppClass.pref.getBoolean("pref_only_frame", false)

        fun setOnlyFrame(onlyFrame: Boolean) = PrefStore.put(AppClass.pref, "pref_only_frame", onlyFrame)
    }
}
