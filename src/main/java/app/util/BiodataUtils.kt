/*
 * Shared helpers for the biodata screens, kept in one object. The ad gates compare counts stored
 * in preferences with fixed limits, and a process-wide tap counter spaces out interstitials;
 * resetInterstitialCounters zeroes both. Format and hint lists travel as JSON text through
 * matching read, parse and toJson helpers. The export helpers draw a view into a JPEG or a
 * one-page PDF under Downloads and return its path, which shareImage, openPdf and formatFileSize
 * take.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.pdf.PdfDocument
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Environment
import android.text.Html
import android.text.Spanned
import android.text.format.DateFormat
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.FileProvider
import com.obretec.technology.AppClass
import com.obretec.technology.activity.CaptureImageActivity
import com.obretec.technology.model.FormateModel
import com.obretec.technology.model.HintData
import com.radhikatech.biodata.R
import org.json.JSONArray
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID

object BiodataUtils {
    /** Facebook interstitials stop for the run once the user has clicked this many of them. */
    private const val MAX_FACEBOOK_CLICKS = 3
    /** AdMob full-screen and banner ads stop for the run after this many clicks. */
    private const val MAX_ADMOB_CLICKS = 3
    /** Native ads stop once impressions and clicks together reach this count. */
    private const val MAX_ADMOB_NATIVE = 10
    /** An interstitial is offered on every third qualifying tap. */
    private const val INTERSTITIAL_EVERY = 3

    /**
     * Lives only in memory, so it starts at 0 in each process and is otherwise cleared only by
     * resetInterstitialCounters.
     */
    private var interstitialTaps = 0
    private var progressDialog: Dialog? = null

    //region Ad gates
    fun resetInterstitialCounters() {
        // Zeroes the tap count and puts 0 under both click keys, so shouldShowFacebookInterstitial
        // and shouldShowAdmobInterstitial pass again.
        interstitialTaps = 0
        PrefStore.put(AppClass.pref, "pref_facebook_click", 0)
        PrefStore.put(AppClass.pref, "pref_admob_click", 0)
    }

    fun cycleFacebookInterstitial(): Boolean {
        // Every call counts: calls 1 and 2 return false, call 3 returns true, then again at 6, 9
        // and so on.
        interstitialTaps++
        return interstitialTaps % INTERSTITIAL_EVERY == 0
    }

    /**
     * With a stored count of 2 this is true; at 3 or more it is false until the count is reset.
     */
    fun shouldShowFacebookInterstitial(): Boolean =
        AppClass.pref.getInt("pref_facebook_click", 0) < MAX_FACEBOOK_CLICKS

    fun shouldShowAdmobInterstitial(): Boolean =
        AppClass.pref.getInt("pref_admob_click", 0) < MAX_ADMOB_CLICKS

    /**
     * Banners read the same pref_admob_click count as shouldShowAdmobInterstitial, so both stop
     * together.
     */
    fun shouldShowBannerAd(): Boolean = shouldShowAdmobInterstitial()

    fun shouldShowAdmobNative(): Boolean =
        AppClass.pref.getInt("pref_total_admob_native", 0) < MAX_ADMOB_NATIVE

    fun canShowInterstitial(activity: Activity): Boolean =
        !activity.isFinishing && !activity.isDestroyed && isNetworkAvailable(activity)
    //endregion

    //region Formats and hints
    /** Bundled formats: a JSON array of groups, each an array of format items. */
    fun readFormats(inputStream: InputStream): ArrayList<FormateModel> {
        // use closes the reader after reading the whole stream; every element must itself be an
        // array, or getJSONArray throws JSONException.
        val groups = JSONArray(inputStream.bufferedReader().use { it.readText() })
        val result = ArrayList<FormateModel>()
        for (i in 0 until groups.length()) {
            result.add(FormateModel(parseFormats(groups.getJSONArray(i).toString())))
        }
        return result
    }

    fun formatsToJson(items: ArrayList<FormateModel.FormateModelItem>): String {
        val array = JSONArray()
        items.forEach { array.put(it.getJSONObject()) }
        return array.toString()
    }

    /** The reverse of [formatsToJson]; an empty or missing group gives an empty list. */
    fun parseFormats(json: String): ArrayList<FormateModel.FormateModelItem> {
        val result = ArrayList<FormateModel.FormateModelItem>()
        if (json.isBlank() || json == "null") return result
        val array = JSONArray(json)
        for (i in 0 until array.length()) {
            // The opt getters fill missing keys with false, an empty string, 0 and 0L, so a
            // partial object still yields an item.
            val o = array.getJSONObject(i)
            result.add(
                FormateModel.FormateModelItem(
                    o.optBoolean("isLock"), o.optString("screen_name"), o.optInt("screen_id"), o.optLong("time")
                )
            )
        }
        return result
    }

    /**
     * Hints: a JSON array of {"hint_text","value_text"}. A hint_text that names a string resource
     * is shown in the app's language.
     */
    fun readHints(inputStream: InputStream, resources: Resources): ArrayList<HintData> {
        val array = JSONArray(inputStream.bufferedReader().use { it.readText() })
        val result = ArrayList<HintData>()
        for (i in 0 until array.length()) {
            val o = array.getJSONObject(i)
            val hint = o.optString("hint_text")
            // getIdentifier returns 0 when no string has that name, and the hint text is then kept
            // as written.
            val id = resources.getIdentifier(hint, "string", "com.radhikatech.biodata")
            result.add(HintData(if (id != 0) resources.getString(id) else hint, o.optString("value_text")))
        }
        return result
    }

    fun hintsToJson(hints: ArrayList<HintData>): String {
        val array = JSONArray()
        hints.forEach { array.put(it.getJSONObject()) }
        return array.toString()
    }
    //endregion

    //region Device and dialogs
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Without capabilities for the active network, the result is false.
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun showProgressDialog(activity: Activity) {
        // Dismissing first keeps at most one dialog tracked, so an earlier one is not left on
        // screen without a reference.
        dismissProgressDialog()
        progressDialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            // Back and outside taps don't close it; only dismissProgressDialog does.
            setCancelable(false)
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            show()
        }
    }

    fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: IllegalArgumentException) {
            // its activity is already gone
        }
        // Cleared even after a failed dismiss, so the next call doesn't reach the dead dialog
        // again.
        progressDialog = null
    }

    fun hideKeyboard(activity: Activity) {
        val view = activity.currentFocus ?: return
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun rateApp(activity: Activity) {
        val uri = Uri.parse("market://details?id=" + activity.packageName)
        // The market: URI opens a store app; if no app handles it, the same listing opens as a web
        // page.
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName))
            )
        }
    }

    fun sendFeedbackEmail(activity: Activity) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(activity.getString(R.string.feedback_email)))
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name) + " feedback")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showToast(activity.getString(R.string.no_mail_app))
        }
    }

    fun generateRandomId(): String = UUID.randomUUID().toString()

    fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    //endregion

    //region Views
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    fun setBackgroundRecursive(group: ViewGroup, drawable: Drawable) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // Only leaves get a background, not containers. Each leaf gets its own mutated copy
            // from constantState, so bounds and state aren't shared; a drawable without constant
            // state is set on every leaf as is.
            if (child is ViewGroup) setBackgroundRecursive(child, drawable)
            else child.background = drawable.constantState?.newDrawable()?.mutate() ?: drawable
        }
    }

    fun setTextColorRecursive(group: ViewGroup, color: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // Nested groups are searched, and only TextView leaves change colour; other leaves are
            // left alone.
            if (child is ViewGroup) setTextColorRecursive(child, color)
            else if (child is TextView) child.setTextColor(color)
        }
    }

    fun setTextSizeRecursive(group: ViewGroup, size: Int) {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            // Setting textSize calls setTextSize(float), which takes sp, so size 14 gives 14sp
            // text.
            if (child is ViewGroup) setTextSizeRecursive(child, size)
            else if (child is TextView) child.textSize = size.toFloat()
        }
    }
    //endregion

    //region Export
    private fun exportDir(context: Context, sub: String?): File {
        var dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            context.getString(R.string.app_name)
        )
        if (sub != null) dir = File(dir, sub)
        dir.mkdirs()
        return dir
    }

    private fun renderView(view: View): Bitmap {
        // createBitmap rejects a zero size, so a view not yet laid out (0×0) becomes a 1×1 bitmap.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Filled white first so transparent parts of the view export as white.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        return bitmap
    }

    /** Saves the view as Download/<app_name>/Biodata_<uid>_<time>.jpg and returns its path. */
    fun saveViewAsImage(view: View, activity: CaptureImageActivity, uid: Int): String {
        // The millisecond time keeps repeated saves for the same uid from reusing a name.
        val file = File(exportDir(activity, null), "Biodata_${uid}_${System.currentTimeMillis()}.jpg")
        val bitmap = renderView(view)
        // Quality 100 is the highest JPEG setting; use closes the stream even if compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /** Saves the view as a one-page Download/<app_name>/PDF/Biodata_<uid>_<time>.pdf. */
    fun saveViewAsPdf(view: View, activity: CaptureImageActivity, uid: Int): String {
        val file = File(exportDir(activity, "PDF"), "Biodata_${uid}_${System.currentTimeMillis()}.pdf")
        val document = PdfDocument()
        // The page is the view's pixel size taken as PDF points, with the same minimum of 1 as
        // renderView, and it is page number 1.
        val page = document.startPage(PdfDocument.PageInfo.Builder(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), 1).create())
        page.canvas.drawColor(Color.WHITE)
        view.draw(page.canvas)
        document.finishPage(page)
        // Written only after finishPage, since PdfDocument needs every page finished before
        // writeTo.
        FileOutputStream(file).use { document.writeTo(it) }
        document.close()
        return file.absolutePath
    }

    /**
     * The authority is the package name plus .provider; getUriForFile throws
     * IllegalArgumentException if no provider with that authority covers the file's folder.
     */
    private fun uriFor(activity: Activity, file: File): Uri =
        FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)

    fun shareImage(path: String, activity: Activity) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = if (path.endsWith(".pdf")) "application/pdf" else "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, uriFor(activity, file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)))
    }

    /**
     * Shared by openImage and openPdf; when no app handles the type, a toast is shown instead.
     */
    private fun view(activity: Activity, file: File, type: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uriFor(activity, file), type)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            activity.showToast(activity.getString(R.string.no_viewer_app))
        }
    }

    fun openImage(file: File, activity: Activity) = view(activity, file, "image/*")

    fun openPdf(activity: Activity, path: String) = view(activity, File(path), "application/pdf")

    fun formatFileSize(path: String): String {
        // For example, 512,000 bytes give "500.0 KB", 2,097,152 bytes give 2048 KB shown as "2.0
        // MB", and a missing file reads as "0.0 KB". The decimal mark follows the default locale.
        val kb = File(path).length() / 1024.0
        return if (kb < 1024) String.format("%.1f KB", kb) else String.format("%.1f MB", kb / 1024)
    }

    /**
     * Day, abbreviated month name and year, then a 12-hour time with an AM/PM marker.
     */
    fun formatTime(time: Long): String = DateFormat.format("dd MMM yyyy, hh:mm a", time).toString()
    //endregion
}
