/*
 * Shows one saved biodata in one of six layout fragments, chosen by a format number from the
 * intent, with a banner ad and a rating prompt on Back. onCreate inflates the binding, sets up the
 * ads and the toolbar, and reads the format number, position and user id from the intent. It then
 * starts loadBiodata, which looks the user up on the IO dispatcher and hands the result to
 * showFragment on the main thread. Back shows the rating dialog until the user rates the app or
 * takes the dialog's other choice; after that, Back leaves normally.
 */
package com.obretec.technology.activity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.databinding.CaptureImageBinding
import app.dialogs.RatingDialog
import com.obretec.technology.activity.fragments.formates.FormateFive
import app.formate.FormateFourFragment
import app.formate.FormateTwo
import app.formate.FormateOneFragment
import app.formate.FormateSixFragment
import app.formate.FormateThreeFragment
import app.util.PrefStore
import app.ui.crop.ImageCropActivity
import app.userdata.UserData
import app.util.BiodataUtils
import app.util.ThemePreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.obretec.technology.AppClass
import com.radhikatech.biodata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CaptureImageActivity : ImageCropActivity() {
    private var formateType = 0
    private lateinit var binding: CaptureImageBinding
    private var formatePosition = -1
    private var userId = -1
    private val fragmentArguments = Bundle()

    /**
     * Passes the position and the user under the keys formate_position and user_model, then swaps
     * the fragment into frame_container in place of any fragment shown there before.
     */
    private fun showFragment(
        fragment: Fragment,
        formatePosition: Int,
        user: UserData,
    ) {
        fragmentArguments.putInt("formate_position", formatePosition)
        fragmentArguments.putSerializable("user_model", user)
        fragment.arguments = fragmentArguments
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.frame_container, fragment)
        // The lookup may end after the screen saved its state or was left; onCreate looks the
        // biodata up again whenever the screen is re-created.
        fragmentTransaction.commitAllowingStateLoss()
    }

    fun loadBiodata() {
        CoroutineScope(Dispatchers.IO).launch {
            // No row for userId, including the default -1, ends the lookup here, so no fragment is
            // shown.
            val user: UserData = AppClass.getDatabaseDao()?.findByUid(userId) ?: return@launch
            withContext(Dispatchers.Main) {
                // Only values 1 to 6 pick a layout. Any other formateType leaves the container
                // empty, including the default 0 when the intent has no which_formate.
                when (formateType) {
                    1 -> showFragment(FormateOneFragment(), formatePosition, user)
                    2 -> showFragment(FormateTwo(), formatePosition, user)
                    3 -> showFragment(FormateThreeFragment(), formatePosition, user)
                    4 -> showFragment(FormateFourFragment(), formatePosition, user)
                    5 -> showFragment(FormateFive(), formatePosition, user)
                    6 -> showFragment(FormateSixFragment(), formatePosition, user)
                }
            }
        }
    }

    /**
     * Needs binding already inflated, which is why onCreate calls it right after setContentView.
     */
    fun setupAds() {
        if (BiodataUtils.shouldShowBannerAd()) {
            val adRequest = AdRequest.Builder().build()
            binding.adView.loadAd(adRequest)
            binding.adView.adListener =
                object : AdListener() {
                    override fun onAdLoaded() {
                        // The placeholder is hidden after a successful load and after a failed one
                        // alike.
                        binding.adPlaceholder.visibility = View.GONE
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        binding.adPlaceholder.visibility = View.GONE
                    }

                    override fun onAdOpened() {}

                    override fun onAdClicked() {
                        // Adds one to pref_admob_click (for example, 2 becomes 3), then destroys
                        // the banner and hides its container for the rest of this screen.
                        PrefStore.put(AppClass.pref, "pref_admob_click", AppClass.pref.getInt("pref_admob_click", 0) + 1)
                        binding.adView.destroy()
                        binding.adContainer.visibility = View.GONE
                    }

                    override fun onAdClosed() {}
                }
        } else {
            binding.adContainer.visibility = View.GONE
        }
    }

    /**
     * The first callback gets a rating and clears prep_israte. The second callback turns off the
     * ThemePreferences flag and then carries on with the back navigation.
     */
    fun showRateDialog() {
        RatingDialog(
            this,
            { rating ->
                PrefStore.put(AppClass.pref, "prep_israte", false)
                // A rating of 4 or 5 goes to rateApp; a rating of 3 or lower sends a feedback
                // email instead.
                if (rating > 3) {
                    BiodataUtils.rateApp(this)
                } else {
                    BiodataUtils.sendFeedbackEmail(this)
                }
            },
            {
                ThemePreferences.setShowRate(false)
                onBackPressedDispatcher.onBackPressed()
            },
        ).show()
    }

    override fun onBackPressed() {
        val isRate = AppClass.pref.getBoolean("prep_israte", true)

        // The dialog needs both flags: prep_israte, which defaults to true, and
        // ThemePreferences.shouldShowRate. Once either flag is off, Back goes straight through the
        // dispatcher.
        if (isRate && ThemePreferences.shouldShowRate()) {
            showRateDialog()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CaptureImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupAds()
        setupToolbar(binding.includeToolbar.toolbar, resources.getString(R.string.textsavebiotitle))

        // These extras must be read before loadBiodata, because its coroutine reads these fields.
        // Missing extras keep the defaults 0, -1 and -1.
        formateType = intent.getIntExtra("which_formate", 0)
        formatePosition = intent.getIntExtra("formate_position", -1)
        userId = intent.getIntExtra("id", -1)
        loadBiodata()
    }

    override fun onPause() {
        // Asks BiodataUtils to close its progress dialog before the screen goes to the background.
        BiodataUtils.dismissProgressDialog()
        super.onPause()
    }
}
