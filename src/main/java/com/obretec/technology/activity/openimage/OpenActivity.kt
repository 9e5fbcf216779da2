/*
 * Shows a saved biodata file, either an image or a PDF, whose path arrives in the launching
 * intent, and lets the user share, open or rename it. It can also load an AdMob native ad into a
 * container. onCreate reads the intent extras, builds the File and wires the click handlers. A
 * rename runs on an IO coroutine and then replaces both file and imagePath, which the share, open
 * and later rename actions read. The ad path runs loadNativeAd, then showNativeAd, then
 * populateAdView, and impressions and clicks are counted in a shared preference.
 */
package com.obretec.technology.activity.openimage

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.obretec.technology.AppClass
import com.radhikatech.biodata.R
import app.ui.crop.ImageCropActivity
import app.databinding.OpenBinding
import app.dialogs.EditFieldDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.PrefStore
import app.util.BiodataUtils
import app.util.ThemePreferences
import app.util.showToast

class OpenActivity : ImageCropActivity() {

    private lateinit var binding: OpenBinding
    /**
     * Absolute path of the shown file, kept in step with file after a successful rename; share and
     * PDF open read this string rather than the File.
     */
    private var imagePath = ""
    /**
     * Chooses the extension, the preview, the open action and the rename toast; it defaults to
     * true when the intent has no "is_image" extra.
     */
    private var isImage = true
    /**
     * Assigned in onCreate before any click listener is set, so handlers can read it; swapped for
     * the new File after a rename succeeds.
     */
    private lateinit var file: File

    private fun shareFile(view: View) {
        BiodataUtils.shareImage(imagePath, this)
    }

    private fun handleBack(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onRenameClick(view: View) {
        // The extension is passed so the dialog can strip it for editing and the rename can append
        // it back.
        val extension = if (isImage) ".jpg" else ".pdf"
        showRenameDialog(file, extension)
    }

    private fun openFile(view: View) {
        if (isImage) {
            BiodataUtils.openImage(file, this)
        } else {
            BiodataUtils.openPdf(this, imagePath)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindow(window)
        ThemePreferences.setShowRate(true)
        // The !! makes onCreate throw if the activity is started without an "image_path" extra.
        imagePath = intent.getStringExtra("image_path")!!

        isImage = intent.getBooleanExtra("is_image", true)

        file = File(imagePath)

        binding.txtName.text = file.name


        if (isImage) {
            binding.ivBiodata.setImageURI(Uri.parse(imagePath))
        } else {
            // PDFs get no rendered preview, only a fixed drawable set as the view background.
            binding.ivBiodata.background = ContextCompat.getDrawable(this, R.drawable.ic_pdffff)
        }

        binding.btnShare.setOnClickListener {
            // handle share action
            shareFile(it)

        }

        binding.toolbar.setNavigationOnClickListener {
            // handle back action
            handleBack(it)
        }

        binding.txtName.setOnClickListener {
            // handle name change action
            onRenameClick(it)
        }

        binding.btnOpen.setOnClickListener {
            openFile(it)
        }


        // The native ad is requested only when this helper allows it; otherwise adsView stays as
        // inflated.
        if (BiodataUtils.shouldShowAdmobNative()) {
            loadNativeAd()
        }


    }

    private fun showRenameDialog(file: File, extension: String) {
        val name = file.name
        // The text shown for editing is the name with the extension removed, e.g. "report.jpg"
        // with ".jpg" gives "report".
        val fileName = name.replace(extension, "")

        val positiveButtonText = resources.getString(R.string.textsave)
        val negativeButtonText = resources.getString(R.string.str_cancel)

        // The first lambda runs on cancel and does nothing; the second receives the typed name
        // without extension.
        EditFieldDialog(
            this@OpenActivity,
            "Rename field",
            fileName,
            positiveButtonText,
            negativeButtonText,
            { },
            { newName ->

                CoroutineScope(Dispatchers.IO).launch {
                        val oldFile = File(file.absolutePath)
                        // The new path swaps the old name inside the absolute path, e.g.
                        // "/docs/report.jpg" with newName "cv" gives "/docs/cv.jpg".
                        val newFileName = file.absolutePath.replace(file.name, newName + extension)

                        val newFile = File(newFileName)

                        // The exists check stops an existing file from being overwritten; if
                        // renameTo returns false, this also lands in the else branch and shows the
                        // name-exists message.
                        if (!newFile.exists() && oldFile.renameTo(newFile)) {
                            // The fields are updated on the IO thread before the switch to Main,
                            // so later clicks see the new path.
                            this@OpenActivity.file = newFile
                            imagePath = this@OpenActivity.file.absolutePath


                            // The view text and the toast must be set on the main thread, hence
                            // the switch back from IO.
                            withContext(Dispatchers.Main) {
                                binding.txtName.text = "$newName$extension"
                                val message = if(isImage)
                                    resources.getString(R.string.msg_rename_image_success)
                                    else
                                    resources.getString(R.string.msg_rename_pdf_success)
                                this@OpenActivity.showToast(message)
                            }
                        } else {

                            withContext(Dispatchers.Main) {
                                this@OpenActivity.showToast(
                                    resources.getString(R.string.msg_name_already_exists)
                                )
                            }
                        }
                    }
            }
        ).show()
    }


    /**
     * Each optional asset view is filled and registered with adView only when the ad supplies that
     * asset; otherwise the view is hidden and left unregistered. setNativeAd runs last, after all
     * views are attached.
     */
    private fun populateAdView(nativeAd: NativeAd, adView: NativeAdView) {
        val mediaView = adView.findViewById<MediaView>(R.id.ad_media)
        // The !! means the ad_unified layout must contain every one of these ids, or this throws.
        val headlineView = adView.findViewById<AppCompatTextView>(R.id.ad_headline)!!
        val bodyView = adView.findViewById<AppCompatTextView>(R.id.ad_body)!!
        val callToActionView = adView.findViewById<Button>(R.id.ad_call_to_action)!!
        val iconView = adView.findViewById<AppCompatImageView>(R.id.ad_app_icon)!!
        val priceView = adView.findViewById<AppCompatTextView>(R.id.ad_price)!!
        val starRatingView = adView.findViewById<RatingBar>(R.id.ad_stars)!!
        val storeView = adView.findViewById<AppCompatTextView>(R.id.ad_store)!!
        val advertiserView = adView.findViewById<AppCompatTextView>(R.id.ad_advertiser)!!

        // The headline is guaranteed to be in every ad.
        headlineView.text = nativeAd.headline
        adView.headlineView = headlineView

        // Set the media view. Media content will be automatically populated in the media view once
        // adView.setNativeAd() is called.
        adView.mediaView = mediaView

        // These assets aren't guaranteed to be in every ad, so it's important to
        // check before trying to display them.
        if (nativeAd.body == null) {
            // INVISIBLE keeps the view's space in the layout, unlike the icon below, which uses
            // GONE and collapses.
            bodyView.visibility = View.INVISIBLE
        } else {
            bodyView.visibility = View.VISIBLE
            bodyView.text = nativeAd.body
            adView.bodyView = bodyView
        }

        if (nativeAd.callToAction == null) {
            callToActionView.visibility = View.INVISIBLE
        } else {
            callToActionView.visibility = View.VISIBLE
            callToActionView.text = nativeAd.callToAction
            adView.callToActionView = callToActionView
        }

        if (nativeAd.icon == null) {
            iconView.visibility = View.GONE
        } else {
            iconView.visibility = View.VISIBLE
            iconView.setImageDrawable(nativeAd.icon?.drawable)
            adView.iconView = iconView
        }

        // The price shows only when it is present and does not start with "0", so "0.00" is hidden
        // and "1.99" is shown.
        if (nativeAd.price != null && !nativeAd.price!!.startsWith("0")) {
            priceView.visibility = View.VISIBLE
            priceView.text = nativeAd.price
            adView.priceView = priceView
        } else {
            priceView.visibility = View.INVISIBLE
        }

        if (nativeAd.store == null) {
            storeView.visibility = View.INVISIBLE
        } else {
            storeView.visibility = View.VISIBLE
            storeView.text = nativeAd.store
            adView.storeView = storeView
        }

        if (nativeAd.starRating == null) {
            starRatingView.visibility = View.INVISIBLE
        } else {
            starRatingView.visibility = View.VISIBLE
            // starRating is a Double, converted here to the Float that RatingBar takes.
            starRatingView.rating = nativeAd.starRating!!.toFloat()
            adView.starRatingView = starRatingView
        }

        if (nativeAd.advertiser == null) {
            advertiserView.visibility = View.INVISIBLE
        } else {
            advertiserView.visibility = View.VISIBLE
            advertiserView.text = nativeAd.advertiser
            adView.advertiserView = advertiserView
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        adView.setNativeAd(nativeAd)
    }

    /**
     * Inflated with a null parent and then added to adsView by hand, after the container's
     * previous content is cleared.
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        val adView = layoutInflater.inflate(
            R.layout.ad_unified, null
        ) as NativeAdView

        populateAdView(nativeAd, adView)
        // Clearing first means each loaded ad replaces the old one instead of stacking beside it.
        binding.adsView.removeAllViews()
        binding.adsView.addView(adView)
    }

    /**
     * Builds a loader for the ad unit id stored in a string resource; each native ad it delivers
     * goes to showNativeAd.
     */
    fun loadNativeAd() {
        val adLoader = AdLoader.Builder(
            this@OpenActivity,
            resources.getString(R.string.GOOGLE_ANDROID_NATIVE_KEY)
        )
            .forNativeAd { nativeAd: NativeAd ->
                // Show the ad.
                showNativeAd(nativeAd)
            }
            .withAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    // Code to execute when the ad finishes loading.
                    super.onAdLoaded()
                }

                override fun onAdImpression() {
                    // Code to execute when an ad impression is recorded.
                    super.onAdImpression()
                    // Read-add-write on "pref_total_admob_native"; the click handler bumps the
                    // same key, so the count is impressions plus clicks, e.g. one impression and
                    // one click give 2.
                    PrefStore.putInt(AppClass.pref, "pref_total_admob_native", AppClass.pref.getInt("pref_total_admob_native", 0)+1)
                }

                override fun onAdClicked() {
                    // Code to execute when the ad is clicked.
                    super.onAdClicked()
                    PrefStore.putInt(AppClass.pref, "pref_total_admob_native", AppClass.pref.getInt("pref_total_admob_native", 0)+1)
                }
            })
            .build()

        // A single default request is sent; results arrive through the forNativeAd callback and
        // the listener above.
        adLoader.loadAd(AdRequest.Builder().build())
    }
}
