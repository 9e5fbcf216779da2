/*
 * Renders one biodata layout from a UserData object passed in the fragment arguments, and lets the
 * user recolour it, change its text, and export it as an image or PDF. onAttach reads the layout
 * position and the user. onViewCreated then wires the buttons, picks and tints the wave drawables,
 * fills the name, title, photos and three detail lists, and starts observing the host's permission
 * results. The three drawables topWaves, bottomWaves and themeDesign are shared by
 * applyWaveColors, openThemeDialog and setData, so applyWaveColors must assign them before the
 * other two read them. Both export paths capture csMainThemeColor on the IO dispatcher, then
 * return to Main to open OpenActivity with the saved path.
 */
package com.obretec.technology.activity.fragments.formates

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.biodata.home.BaseCaptureFragment
import app.databinding.FragmentFormateFiveBinding
import app.dialogs.ColorOptionSheet
import app.dialogs.ColorPickerSheet
import app.dialogs.SaveOptionsDialog
import app.dialogs.TextSizeSheet
import app.util.PrefStore
import app.ui.HintFormatAdapter
import app.util.AppLogger
import app.util.BiodataUtils
import com.obretec.technology.AppClass
import com.obretec.technology.activity.openimage.OpenActivity
import com.obretec.technology.model.HintData
import app.userdata.UserData
import com.radhikatech.biodata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

class FormateFive : BaseCaptureFragment() {

    /**
     * Chooses which drawable set applyWaveColors loads; only 0, 1 and 2 have a set, so the
     * position must be one of these. It stays 0 when no arguments are present.
     */
    private var formatPosition = 0
    private lateinit var binding: FragmentFormateFiveBinding

    /**
     * These three lateinit drawables are first assigned in applyWaveColors; the theme dialog later
     * changes their tint or filter and puts them back on the views.
     */
    private lateinit var topWaves: Drawable
    private lateinit var bottomWaves: Drawable
    private lateinit var themeDesign: Drawable
    /**
     * Assigned only when arguments exist, so the arguments must carry "user_model"; setData and
     * both export paths read it.
     */
    private lateinit var biodataUser: UserData

    /**
     * setData clears these lists and fills them again on each call.
     */
    private val firstHints = ArrayList<HintData>()
    private val secondHints = ArrayList<HintData>()
    private val thirdHints = ArrayList<HintData>()
    /**
     * One field is reused for each list, so after setData it holds the last adapter created, not
     * necessarily the personal one.
     */
    private lateinit var firstBiodataAdapter: HintFormatAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = this.arguments
        if (bundle != null) {
            // getInt returns 0 when the key is absent, which selects the first drawable set.
            formatPosition = bundle.getInt("formate_position")
            biodataUser = bundle.getSerializable("user_model") as UserData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without the container, so the root is not attached here; returning it lets the
        // fragment attach it.
        binding = FragmentFormateFiveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: applyWaveColors must assign themeDesign before setData, whose delayed
        // coroutine applies it to csMain.
        setClickListeners()
        applyWaveColors()
        setData()
        observeData()
        // Resets the stored text size preference to 14 every time the view is created, whatever
        // size was chosen before.
        PrefStore.putInt(AppClass.pref, "pref_text_size", 14)
    }


    private fun openThemeDialog() {
        // The sheet returns a background drawable, a colour and two flags; the flags decide how
        // the colour reaches the three shared drawables and whether the main background becomes
        // plain white.
        ColorOptionSheet(
            requireActivity()
        ) { themeDrawable: Drawable, color: Int, isFilter: Boolean, isWhiteBackground: Boolean ->
            if (isFilter) {
                // MULTIPLY scales each channel of the drawable by the colour, so white areas take
                // the colour fully; for example, a channel of 200 with a filter channel of 128
                // becomes about 100 (200 × 128 / 255).
                topWaves.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                bottomWaves.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
                themeDesign.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                // The filter is cleared before tinting so that an earlier MULTIPLY choice does not
                // stay on top of the new tint.
                topWaves.colorFilter = null
                DrawableCompat.setTint(topWaves, color)

                bottomWaves.colorFilter = null
                DrawableCompat.setTint(bottomWaves, color)

                themeDesign.colorFilter = null
                DrawableCompat.setTint(themeDesign, color)
            }

            if (isWhiteBackground) {
                // With the white option, the themeDrawable passed by the sheet is not used at all.
                binding.csMainThemeColor.setBackgroundColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                )
            } else {
                binding.csMainThemeColor.background = themeDrawable
            }
            // The wave drawables are set on the views again after their tint or filter changed,
            // and themeDesign is pushed down the whole csMain tree.
            binding.imagVector1.background = topWaves
            binding.imagVector2.background = bottomWaves
            BiodataUtils.setBackgroundRecursive(binding.csMain, themeDesign)
        }.show(requireActivity().supportFragmentManager, "Formate_Five")


    }

    private fun applyWaveColors() {
        // Reset previous background
        binding.imagVector1.background = null
        binding.imagVector2.background = null

        // Select drawables based on format position
        when (formatPosition) {
            0 -> {
                // The !! makes a missing resource throw here instead of leaving the lateinit field
                // unassigned.
                topWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_top_framewevs_5)!!
                bottomWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_bottom_framewevs_5)!!
                themeDesign = ContextCompat.getDrawable(requireContext(), R.drawable.topwevs)!!
            }

            1 -> {
                topWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_top_framwevs_5_1)!!
                bottomWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_bottom_framwevs_5_1)!!
                themeDesign = ContextCompat.getDrawable(requireContext(), R.drawable.formate_4_3)!!
            }

            2 -> {
                topWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_top_framwevs_5_4)!!
                bottomWaves = ContextCompat.getDrawable(requireContext(), R.drawable.formate_top_framwevs_5_3)!!
                themeDesign = ContextCompat.getDrawable(requireContext(), R.drawable.formate_5_2)!!
            }
        }

        // Every layout starts with colorAccent on all three drawables, until the theme sheet
        // changes them.
        DrawableCompat.setTint(topWaves, ContextCompat.getColor(requireContext(), R.color.colorAccent))
        DrawableCompat.setTint(bottomWaves, ContextCompat.getColor(requireContext(), R.color.colorAccent))
        DrawableCompat.setTint(themeDesign, ContextCompat.getColor(requireContext(), R.color.colorAccent))

        // Only the two wave images are set here; themeDesign reaches csMain later, from setData.
        binding.imagVector1.background = topWaves
        binding.imagVector2.background = bottomWaves
    }

    private fun setClickListeners() {
        // Each handler only opens its sheet or dialog; the add-image button just shows a notice.
        binding.editData.btnthmecolor.setOnClickListener { onThemeClick(it) }
        binding.editData.btntextcolor.setOnClickListener { onTextColorClick(it) }
        binding.editData.btntextsize.setOnClickListener { onTextSizeClick(it) }
        binding.editData.btnSave.setOnClickListener { onSaveClick(it) }
        binding.editData.btnAddImage.setOnClickListener { onFeatureClick(it) }
    }

    private fun onThemeClick(view: View) {
        openThemeDialog()
    }

    /**
     * Codes 10 and 13 mean image and PDF here and in observeData. Capture runs on IO. Starting the
     * viewer and dismissing the progress dialog run on Main.
     */
    fun openSaveDialog() {
        SaveOptionsDialog(
            requireActivity(),
            {
                // Capture starts here only when checkStoragePermission(10) returns true; 10 is
                // also the code observeData matches for an image.
                if (captureImageActivity.checkStoragePermission(10)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    // The blocking capture runs on IO. The result is passed back on Main, where
                    // activity?.let skips starting the viewer if the fragment has been detached,
                    // while the progress dialog is still dismissed.
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = BiodataUtils.saveViewAsImage(
                            binding.csMainThemeColor, captureImageActivity, biodataUser.uid
                        )
                        withContext(Dispatchers.Main) {
                            activity?.let {
                                val intent = Intent(it, OpenActivity::class.java)
                                // The same "image_path" key carries the result for both formats;
                                // "is_image" tells OpenActivity which kind it received.
                                intent.putExtra("image_path", result)
                                intent.putExtra("is_image", true)
                                it.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            },
            {
                // Same flow as the image branch, with code 13 and a PDF capture; is_image is
                // false.
                if (captureImageActivity.checkStoragePermission(13)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    CoroutineScope(Dispatchers.IO).launch {
                        val result = BiodataUtils.saveViewAsPdf(
                            binding.csMainThemeColor, captureImageActivity, biodataUser.uid
                        )
                        withContext(Dispatchers.Main) {
                            activity?.let {
                                val intent = Intent(it, OpenActivity::class.java)
                                intent.putExtra("image_path", result)
                                intent.putExtra("is_image", false)
                                it.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            }
        ).show()


    }

    fun openTextColorDialog() {
        // The chosen colour is set on txtName directly and also applied recursively to every text
        // view under csMain.
        ColorPickerSheet(
            requireActivity()
        ) { color: Int ->
            binding.txtName.setTextColor(color)

            BiodataUtils.setTextColorRecursive(binding.csMain, color)

        }.show(requireActivity().supportFragmentManager, "Formate_Five")

    }

    private fun onTextColorClick(view: View) {
        openTextColorDialog()
    }

    fun openTextSizeDialog() {

        TextSizeSheet(
            requireActivity()
        ) { textSize: Int ->
            BiodataUtils.setTextSizeRecursive(binding.csMain,textSize)
        }.show(requireActivity().supportFragmentManager, "Formate_Five")

    }

    private fun onTextSizeClick(view: View) {
        openTextSizeDialog()
    }

    private fun onSaveClick(view: View) {
        openSaveDialog()

    }

    private fun onFeatureClick(view: View) {
        // The add-image button only shows a toast; it does not change the layout.
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.feature_coming_soon),
            Toast.LENGTH_SHORT
        ).show()

    }

    /**
     * The observer uses the fragment's view as its lifecycle owner. It reacts to action codes from
     * the host: 10 saves an image and 13 saves a PDF.
     */
    fun observeData() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so it
        // is registered again on each onViewCreated.
        captureImageActivity.getPermissionResult().observe(viewLifecycleOwner) { action: Int? ->
            BiodataUtils.showProgressDialog(requireActivity())
            if (action == 10) {
                // Repeats the save dialog's image branch, running after the host posts code 10 to
                // the permission result.
                CoroutineScope(Dispatchers.IO).launch {
                    val result = BiodataUtils.saveViewAsImage(
                        binding.csMainThemeColor, captureImageActivity, biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        activity?.let {
                            val intent = Intent(it, OpenActivity::class.java)
                            intent.putExtra("image_path", result)
                            intent.putExtra("is_image", true)
                            it.startActivity(intent)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            } else if (action == 13) {
                // Repeats the PDF branch for code 13, with is_image set to false.
                CoroutineScope(Dispatchers.IO).launch {
                    val result = BiodataUtils.saveViewAsPdf(
                        binding.csMainThemeColor, captureImageActivity, biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        activity?.let {
                            val intent = Intent(it, OpenActivity::class.java)
                            intent.putExtra("image_path", result)
                            intent.putExtra("is_image", false)
                            it.startActivity(intent)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            }


        }
    }

    fun setData() {
        binding.txtNameHint.text = biodataUser.fullNameHint
        // Upper-cases only the first character using Locale.ROOT and keeps the rest as it is; for
        // example, "ravi kumar" becomes "Ravi kumar". fullNameValue must hold at least one
        // character for substring(0, 1).
        binding.txtName.text =StringBuilder().append(biodataUser.fullNameValue.substring(0, 1).uppercase(Locale.ROOT)).append(biodataUser.fullNameValue.substring(1)).toString()



        binding.tvTitle.text = biodataUser.biodataTitle
        // A photo is shown only when its path is non-empty and the file exists; otherwise the view
        // keeps its visibility from the layout.
        if (BiodataUtils.fileExists(biodataUser.firstImage) && biodataUser.firstImage != "") {
            binding.ivFirstImage.visibility = View.VISIBLE
            binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
        }
        if (BiodataUtils.fileExists(biodataUser.secondImage) && biodataUser.secondImage != "") {
            binding.ivSecondImage.visibility = View.VISIBLE
            binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
        }
        // Each details array holds objects with "hint_text" and "value_text". Entries whose value
        // is blank after trimming are skipped. For example, {"hint_text":"Height","value_text":"
        // "} is dropped, while a value of "5 ft" is kept. A JSONException from malformed JSON or a
        // missing key is logged, and the rows read before it are kept.
        firstHints.clear()
        secondHints.clear()
        thirdHints.clear()
        // All three arrays share one try block, so a JSONException in the personal array means the
        // family and other arrays are not parsed at all.
        try {
            val personalDetails =
                JSONArray(biodataUser.personalDetails)
            // Each entry's object is fetched again for every key it reads; the row keeps the
            // untrimmed value_text.
            for (i in 0 until personalDetails.length()) {
                val valueText =
                    personalDetails.getJSONObject(i).getString("value_text")
                if (valueText.trim()
                        .toString() != ""
                ) {
                    firstHints.add(
                        HintData(
                            personalDetails.getJSONObject(
                                i
                            )
                                .getString("hint_text"),
                            personalDetails.getJSONObject(
                                i
                            )
                                .getString("value_text")
                        )
                    )
                }
            }
            val familyDetails =
                JSONArray(biodataUser.familyDetails)
            // Same filtering rule as the personal loop, filling secondHints.
            for (i in 0 until familyDetails.length()) {
                val valueText =
                    familyDetails.getJSONObject(i).getString("value_text")
                if (valueText.trim()
                        .toString() != ""
                ) {
                    secondHints.add(
                        HintData(
                            familyDetails.getJSONObject(
                                i
                            )
                                .getString("hint_text"),
                            familyDetails.getJSONObject(
                                i
                            )
                                .getString("value_text")
                        )
                    )
                }
            }
            val otherDetails = JSONArray(biodataUser.otherDetails)
            // Same filtering rule, filling thirdHints.
            for (i in 0 until otherDetails.length()) {
                val valueText = otherDetails.getJSONObject(i).getString("value_text")
                if (valueText.trim()
                        .toString() != ""
                ) {
                    thirdHints.add(
                        HintData(
                            otherDetails.getJSONObject(i)
                                .getString("hint_text"),
                            otherDetails.getJSONObject(i)
                                .getString("value_text")
                        )
                    )
                }
            }
        } catch (ex: JSONException) {
            AppLogger.log("HomeFragment: ", ex.message!!)
        }
        // The personal list always gets an adapter, even when it is empty. The family and other
        // lists get one only when they have rows, so otherwise they keep whatever adapter they had
        // before.
        firstBiodataAdapter = HintFormatAdapter(requireActivity(), firstHints, 2)
        binding.recPersonal.adapter = firstBiodataAdapter
        if (secondHints.size > 0) {
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), secondHints, 2)
            binding.recFamily.adapter = firstBiodataAdapter
        }
        if (thirdHints.size > 0) {
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), thirdHints, 2)
            binding.recOther.adapter = firstBiodataAdapter
        }
        // Runs 100 ms later on Main, after setData has returned, and applies themeDesign to the
        // views under csMain at that moment.
        CoroutineScope(Dispatchers.Main).launch {
            delay(100)
            BiodataUtils.setBackgroundRecursive(binding.csMain, themeDesign)
        }
    }
}
