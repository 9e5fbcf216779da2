/*
 * Runs an image pick-then-crop flow and a storage-permission request for subclasses, and reports
 * the outcomes through two LiveData holders that subclasses observe. pickImage opens the system
 * picker. handlePickResult makes a destination file named after the current milliseconds in the
 * app's files directory and passes the source and destination to the uCrop launcher.
 * checkStoragePermission or requestStoragePermission stores the caller's code, and
 * onPermissionsResult either posts that code to permissionResult or shows a dialog that leads to
 * the app settings. The launchers are registered as field initializers, so they exist before the
 * activity starts, as registerForActivityResult requires.
 */
package app.ui.crop

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.Window
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.view.WindowManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.android.material.appbar.MaterialToolbar
import com.obretec.technology.AppClass
import com.radhikatech.biodata.R
import com.yalantis.ucrop.UCrop
import app.dialogs.ConfirmDialog
import java.io.File
import java.io.FileNotFoundException
import util.LocaleHelper

abstract class ImageCropActivity : AppCompatActivity() {

    //region ⚙️ Properties
    private var toolbar: MaterialToolbar? = null

    /**
     * Holds the code from the latest requestStoragePermission call, and -1 before any call.
     * onPermissionsResult posts it back so a subclass can tell which request was granted.
     */
    private var requestCode: Int = -1
    private val permissionResult = MutableLiveData<Int>() // Permission request code
    private val cropResult = MutableLiveData<Uri>() // Cropped image URI

    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )
    //endregion

    //region 📥 Image Crop Launcher
    private val cropContract = object : ActivityResultContract<List<Uri>, Uri>() {

        // The input needs at least two entries: index 0 is the source image and index 1 is where
        // the cropped file is written. The crop opens at an 8:9 ratio and its output is capped at
        // 800 by 800 pixels.
        override fun createIntent(context: Context, input: List<Uri>): Intent {
            return UCrop.of(input[0], input[1])
                .withAspectRatio(8f, 9f)
                .withMaxResultSize(800, 800)
                .withOptions(createCropOptions())
                .getIntent(context)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri {
            // A cancelled crop returns no intent and a failed one no output; both map to a Uri with
            // an empty path. handleCropResult drops any result whose path is empty.
            return intent?.let { UCrop.getOutput(it) } ?: Uri.parse("")
        }
    }
    //endregion

    //region 📂 Activity Result Launchers
    private val pickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        handlePickResult(result)
    }

    /**
     * Results reach handleCropResult, which posts to cropResult only when the Uri has a non-empty
     * path.
     */
    private val cropLauncher = registerForActivityResult(cropContract) { uri ->
        handleCropResult(uri)
    }

    /**
     * The callback gets a map from each requested permission name to whether it was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        onPermissionsResult(permissions)
    }
    //endregion

    //region 🧩 Public Helper Functions

    protected fun setupToolbar(mtToolbar: MaterialToolbar?, strTitle: String?) {
        toolbar = mtToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            // Shows the up arrow, and its clicks go to the back dispatcher through
            // onToolbarBackClick.
            setDisplayHomeAsUpEnabled(true)
        }

        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener { onToolbarBackClick(it) }

        supportActionBar?.setTitle(strTitle)
    }

    protected fun setupToolbarWithTitle(mtToolbar: MaterialToolbar?, strTitle: String) {
        toolbar = mtToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(false)
            // The up arrow is hidden here, so the navigation listener below only responds if the
            // toolbar shows a navigation icon of its own.
            setDisplayHomeAsUpEnabled(false)
        }

        setSupportActionBar(toolbar)
        toolbar?.setNavigationOnClickListener { onToolbarBackClickWithTitle(it) }

        supportActionBar?.setTitle(strTitle)
    }

    /** Change the status bar color */
    fun setStatusBarTheme(blnIsApplyThemeColor: Boolean) {
        if (blnIsApplyThemeColor) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.theme_color)
        } else {
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorAccent)
        }
    }

    /** Check storage permission */
    fun checkStoragePermission(requestCode: Int): Boolean {
        // The runtime check runs only on API 23 through 31, and every other version returns true
        // without asking. When the request is launched this returns false, and the caller then
        // waits for permissionResult.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT <= Build.VERSION_CODES.S) {
            val permission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                requestStoragePermission(requestCode)
                false
            } else true
        } else true
    }

    /** Show permission denied dialog */
    fun showPermissionDeniedDialog() {
        val message = getString(R.string.message_no_storage_permission)
        val txtsetting = getString(R.string.txtsetting)
        val txtcancel = getString(R.string.str_cancel)

        ConfirmDialog(this, message, txtsetting, txtcancel) {
            openAppSettings()
        }.show()
    }

    /** Request storage permission */
    fun requestStoragePermission(requestCode: Int) {
        this.requestCode = requestCode
        // Both branches request the same two permissions; above API 28 a fresh copy of the array
        // is passed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            permissionLauncher.launch(copyToArray(storagePermissions))
        } else {
            permissionLauncher.launch(storagePermissions)
        }
    }

    fun pickImage(contentType: String) {
        val intent = Intent(Intent.ACTION_PICK).apply {
            setType(contentType)
        }
        pickLauncher.launch(intent)
    }

    open fun setupWindow(window: Window) {
        window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@ImageCropActivity, R.color.theme_color)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // From API 30 the insets controller sets dark status-bar icons. API 23 to 29 use
                // the older visibility flag, and API 22 and below keep the default icons.
                decorView.windowInsetsController!!.setSystemBarsAppearance(
                    APPEARANCE_LIGHT_STATUS_BARS, APPEARANCE_LIGHT_STATUS_BARS
                )
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
    }
    //endregion

    //region 🔒 Private Helper Functions

    private fun createCropOptions(): UCrop.Options {
        return UCrop.Options().apply {
            // 100 is the highest compression quality value, so the output is compressed as little
            // as possible.
            setCompressionQuality(100)
            setHideBottomControls(false)
            setFreeStyleCropEnabled(true)
            setToolbarWidgetColor(ContextCompat.getColor(this@ImageCropActivity, R.color.white))
            setStatusBarColor(ContextCompat.getColor(this@ImageCropActivity, R.color.colorPrimary))
            setToolbarColor(ContextCompat.getColor(this@ImageCropActivity, R.color.colorPrimaryDark))
            setToolbarTitle(resources.getString(R.string.txtcropimage))
        }
    }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", this@ImageCropActivity.packageName, null)
        }
        startActivity(intent)
    }

    private fun handlePickResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val uri = result.data
            val destinationUri = try {
                // The name comes from the current time in milliseconds, so crops made in different
                // milliseconds get separate files in filesDir.
                Uri.fromFile(File(filesDir, "${System.currentTimeMillis()}.jpg"))
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
                return
            }
            // result.data is the returned Intent, and its data is the picked image's Uri, which
            // becomes the crop source.
            cropLauncher.launch(listOf(uri?.data!!, destinationUri))
        }
    }

    private fun handleCropResult(uri: Uri?) {
        // The empty-path check filters out the Uri.parse("") that parseResult returns for a
        // cancelled or failed crop, so observers see no update in those cases.
        uri?.takeIf { it.path != "" }?.let { cropResult.setValue(it) }
    }

    private fun onPermissionsResult(permissions: Map<String, Boolean>) {
        // Every entry must be true. For example, {READ: true, WRITE: false} leaves allGranted
        // false and shows the dialog. An empty map leaves it true, so the stored requestCode is
        // posted.
        var allGranted = true
        for (entry in permissions.entries) {
            allGranted = entry.value && allGranted
        }
        if (!allGranted)
            showPermissionDeniedDialog()
        else
            permissionResult.setValue(requestCode)
    }

    /**
     * Both getters expose the mutable holders, so subclasses observe them to receive the crop Uri
     * and the granted request code.
     */
    fun getCropResult(): MutableLiveData<Uri> = cropResult

    fun getPermissionResult(): MutableLiveData<Int> = permissionResult

    /**
     * Copies the elements into a new array in the same order.
     */
    fun copyToArray(permission: Array<String>): Array<String> {
        val list = mutableListOf<String>()
        permission.forEach { list.add(it) }
        return list.toTypedArray()
    }

    private fun onToolbarBackClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onToolbarBackClickWithTitle(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    //endregion

    //region 🌍 Locale / Language
    override fun attachBaseContext(newBase: Context) {
        // Wraps the base context with the language code stored under "pref_code", or "en" when
        // none is stored, before the activity's resources are created.
        super.attachBaseContext(LocaleHelper.setLocale(newBase,
            AppClass.pref.getString("pref_code", "en").toString()))
    }
    //endregion
}
