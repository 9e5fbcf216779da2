/*
 * Shows the splash screen while startup work runs in a coroutine on the IO dispatcher. That work
 * requests the messaging token and resets the interstitial counters. When the stored build version
 * is below 48, it copies the bundled format list into preferences; otherwise it waits one second.
 * It then records the current time and, back on the main thread, opens HomeActivity or
 * TutorialActivity and finishes itself.
 */
package com.obretec.technology.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.facebook.ads.AdSettings
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.obretec.technology.AppClass
import com.obretec.technology.model.FormateModel
import app.databinding.SplashBinding
import app.util.PrefStore
import app.util.AppLogger
import app.util.BiodataUtils
import com.radhikatech.biodata.R
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplaceActivity : AppCompatActivity() {
    private lateinit var newFormateList: ArrayList<FormateModel>
    private lateinit var binding: SplashBinding

    /**
     * Failed requests are ignored. The token is stored before checkNotNull runs, so a null result
     * is still written to pref_fcm_token before the check stops the method.
     */
    private fun onFcmTokenComplete(task: Task<String?>) {
        if (!task.isSuccessful) return

        val token = task.result
        PrefStore.put(AppClass.pref, "pref_fcm_token", token)
        checkNotNull(token)
        AppLogger.log("onCompleteToken: ", token)
    }

    fun fetchFcmToken() {
        // Returns at once. The listener runs when the token request completes, on the main thread
        // by default.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task -> onFcmTokenComplete(task) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        window.statusBarColor = ContextCompat.getColor(this, R.color.theme_color)
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID")

        CoroutineScope(Dispatchers.IO).launch {
            fetchFcmToken()
            BiodataUtils.resetInterstitialCounters()

            // Reload the bundled formats once per stored build version.
            if (48 > AppClass.pref.getInt("build_version", 0)) {
                val inputStream: InputStream = this@SplaceActivity.resources.openRawResource(R.raw.formates)
                newFormateList = BiodataUtils.readFormats(inputStream)
                PrefStore.put(AppClass.pref, "build_version", 48)

                // Each format's list is saved as JSON under its index, as pref_formate0,
                // pref_formate1 and so on.
                for (i in newFormateList.indices) {
                    PrefStore.put(
                        AppClass.pref,
                        "pref_formate$i",
                        BiodataUtils.formatsToJson(newFormateList[i].formates),
                    )
                }
            } else {
                delay(1000)
            }

            PrefStore.put(AppClass.pref, "pref_server_time", System.currentTimeMillis().toString())
            withContext(Dispatchers.Main) {
                // A splash destroyed meanwhile (left with Back, or re-created) opens nothing; a
                // re-created one opens the next screen itself.
                if (isDestroyed) return@withContext
                // pref_tutorial decides the target: true goes to HomeActivity, while false or
                // unset goes to TutorialActivity.
                val isTutorial = AppClass.pref.getBoolean("pref_tutorial", false)
                val intent =
                    if (isTutorial) {
                        Intent(this@SplaceActivity, HomeActivity::class.java)
                    } else {
                        Intent(this@SplaceActivity, TutorialActivity::class.java)
                    }
                startActivity(intent)
                // finish removes the splash, so Back from the next screen does not return to it.
                finish()
            }
        }
    }
}
