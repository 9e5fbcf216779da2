/*
 * Base for download-screen fragments that open either the biodata editor or the format screen,
 * passing the chosen id as the "id" extra. loadInterstitialAd shows a progress dialog, loads a
 * Facebook interstitial and hands the result to InterstitialListener. A loaded ad is shown, and
 * once it is dismissed or fails to load, the dialog is closed and the screen picked by openBiodata
 * is opened. Ad clicks are counted in shared preferences. showLanguageDialog stores the picked
 * language code and restarts the home screen.
 */
package app.biodata.home

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.dialogs.LanguageDialog
import app.util.PrefStore
import app.util.BiodataUtils
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.obretec.technology.AppClass
import com.obretec.technology.activity.CreateBiodataActivity
import com.obretec.technology.activity.FormateActivity
import com.obretec.technology.activity.HomeActivity
import com.obretec.technology.activity.download.DownloadActivity
import com.radhikatech.biodata.R

abstract class DownloadFragment:Fragment() {
    /**
     * Assigned only when the host is a DownloadActivity; with any other host it stays unset and
     * reading it throws.
     */
    lateinit var downloadActivity:DownloadActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(activity is DownloadActivity)
            downloadActivity=activity as DownloadActivity
    }

    fun openBiodataScreen(id: Int){
        activity?.let {
            val intent= Intent(it, CreateBiodataActivity::class.java)
                .apply {
                    putExtra("id",id)
                }
            it.startActivity(intent)
        }
    }
    /**
     * Replaced on every loadInterstitialAd call; the listener reads it through the fragment so it
     * can show the ad once loaded.
     */
    private lateinit var fbAds:InterstitialAd
    fun loadInterstitialAd(id:Int, openBiodata: Boolean){
        BiodataUtils.showProgressDialog(requireActivity())
        fbAds=InterstitialAd(requireContext(),getString(R.string.FACBOOK_INTERSTITIAL_ADUNIT_KEY))

        fbAds.loadAd(fbAds.buildLoadAdConfig()
                ?.withAdListener(
                        InterstitialListener(
                                openBiodata,
                                this,
                                id
                        )
                )?.build())
    }
    class InterstitialListener(val openBiodata:Boolean, val fragment: DownloadFragment, val id:Int) : InterstitialAdListener {
        override fun onAdClicked(ad: Ad) {
            // Adds one to the stored click count, starting from 0 when the key is absent.
            PrefStore.setValue(AppClass.pref, "pref_facebook_click", AppClass.pref.getInt("pref_facebook_click", 0) + 1)
        }

        /**
         * A failed load still goes on to the target screen, so the user is not left stuck on the
         * progress dialog.
         */
        override fun onError(ad: Ad?, adError: AdError) {
            BiodataUtils.dismissProgressDialog()
            if(openBiodata)
                fragment.openBiodataScreen(id)
            else
                fragment.openFormateScreen(id)
        }

        override fun onAdLoaded(ad: Ad) {
            fragment.fbAds.show()
        }

        override fun onInterstitialDisplayed(ad: Ad) {}

        override fun onInterstitialDismissed(ad: Ad) {
            BiodataUtils.dismissProgressDialog()
            if(openBiodata)
                fragment.openBiodataScreen(id)
            else
                fragment.openFormateScreen(id)
        }
        override fun onLoggingImpression(ad: Ad) {}
    }
    fun openFormateScreen(id: Int){
        activity?.let {
            val intent= Intent(it,FormateActivity::class.java)
                .apply {
                    putExtra("id",id)
                }
            it.startActivity(intent)
        }
    }

    fun showLanguageDialog(){
        LanguageDialog(requireContext()) { code ->
            requireActivity().finish()
            PrefStore.setValue(AppClass.pref, "pref_code", code)
            // The no-animation flag together with overridePendingTransition(0,0) makes the switch
            // to the new HomeActivity appear without a transition.
            startActivity(Intent(requireContext(), HomeActivity::class.java).apply { addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION) })
            requireActivity().overridePendingTransition(0,0)
        }.show()
    }
}
