/*
 * Fragment that lays a user's biodata over one of fifteen background artworks chosen by position,
 * then lets the user recolor the theme and text, resize text and export the layout as an image or
 * PDF. Arguments are read in onAttach, and onViewCreated then wires the buttons, sets the
 * background, fills the name, photos and three detail lists from JSON, and starts observing
 * permission results. The background drawable is shared state: the theme dialog mutates it in
 * place and reassigns it to csMain. A save either runs at once when storage permission is already
 * held, or later through the observed permission result, which uses the same request codes 10 and
 * 13.
 */
package app.formate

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
import app.databinding.FragmentTwoBinding
import app.dialogs.ColorOptionSheet
import app.dialogs.ColorPickerSheet
import app.dialogs.SaveOptionsDialog
import app.dialogs.TextSizeSheet
import app.ui.HintFormatAdapter
import app.userdata.UserData
import app.util.AppLogger
import app.util.BiodataUtils
import app.util.PrefStore
import com.obretec.technology.AppClass
import com.obretec.technology.activity.openimage.OpenActivity
import com.obretec.technology.model.HintData
import com.radhikatech.biodata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import java.util.Locale

class FormateTwo() : BaseCaptureFragment() {

    private lateinit var binding: FragmentTwoBinding
    /**
     * Each of the three hint lists is cleared and refilled by populateBiodata, and holds only
     * entries whose value_text is not blank.
     */
    private val personalHints = ArrayList<HintData>()
    /**
     * Reassigned once for each section that gets built, so afterwards it refers to the last
     * adapter created, not only the personal one.
     */
    private lateinit var firstBiodataAdapter: HintFormatAdapter
    private val familyHints = ArrayList<HintData>()
    private val otherHints = ArrayList<HintData>()
    /**
     * Stays 0 when arguments are absent, which selects for_1.
     */
    private var formatePosition = 0

    /**
     * Must come from the "user_model" argument before onViewCreated runs, since populateBiodata
     * and the save path read it.
     */
    private lateinit var biodataUser: UserData
    /**
     * Assigned only by applyBackgroundDrawable, and shared with the theme dialog, which changes
     * its filter or tint in place.
     */
    private lateinit var drawable: Drawable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing.
            formatePosition = it.getInt("formate_position")
            biodataUser = it.getSerializable("user_model") as UserData
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentTwoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: applyBackgroundDrawable must assign drawable before the theme dialog can
        // touch it, and populateBiodata needs biodataUser set in onAttach.
        setClickListeners()
        applyBackgroundDrawable()

        populateBiodata()
        observeData()

        // Runs on every view creation, so any stored text size is reset to 14.
        PrefStore.putInt(AppClass.pref, "pref_text_size", 14)
    }

    private fun setClickListeners() {
        binding.editData.btnthmecolor.setOnClickListener { showThemeColorDialog() }
        binding.editData.btntextcolor.setOnClickListener { showTextColorDialog() }
        binding.editData.btntextsize.setOnClickListener { showTextSizeDialog() }
        binding.editData.btnSave.setOnClickListener { openSaveDialog() }
        // The add-image button only shows a toast.
        binding.editData.btnAddImage.setOnClickListener {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.feature_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }

    }

    private fun applyBackgroundDrawable() {
        val resId = when (formatePosition) {
            0 -> R.drawable.for_1
            1 -> R.drawable.for_2
            2 -> R.drawable.for_3
            3 -> R.drawable.for_4
            4 -> R.drawable.for_5
            5 -> R.drawable.for_6
            6 -> R.drawable.for_7
            7 -> R.drawable.for_8
            8 -> R.drawable.for_9
            9 -> R.drawable.for_10
            10 -> R.drawable.for_11
            11 -> R.drawable.for_12
            12 -> R.drawable.for_13
            13 -> R.drawable.for_14
            14 -> R.drawable.for_15
            else -> null
        }

        // The non-null assertion throws if the resource cannot be loaded.
        if (resId != null) drawable = ContextCompat.getDrawable(requireContext(), resId)!!
        binding.csMain.background = drawable
    }

    private fun showThemeColorDialog() {
        ColorOptionSheet(requireActivity()) { themeDrawable, selectedColor, isAdvance, isOnlyFrame ->
            binding.txtName.setTextColor(selectedColor)
            binding.ivFirstImage.setBorderColor(selectedColor)
            binding.ivSecondImage.setBorderColor(selectedColor)

            // With advance checked, the selected color is multiplied into the artwork and keeps its
            // shading. Otherwise any earlier filter is dropped first, because a color filter takes
            // precedence over tint.
            if (isAdvance) drawable.setColorFilter(
                selectedColor,
                PorterDuff.Mode.MULTIPLY
            ) else {drawable.colorFilter = null
                DrawableCompat.setTint(drawable, selectedColor)}

            // With only frame checked, the page gets a plain white backing instead of themeDrawable.
            if (!isOnlyFrame) binding.csMainThemeColor.background =
                themeDrawable else binding.csMainThemeColor.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.white)
            )
            // Reassigned after the filter or tint change so csMain shows the changed drawable.
            binding.csMain.background = drawable
            // The family and other section headings and divider lines follow the theme color too.
            binding.inFamilyDetail.txtTitle.setTextColor(selectedColor)
            binding.inFamilyDetail.viewLine.setBackgroundColor(selectedColor)
            binding.inOtherDetail.txtTitle.setTextColor(selectedColor)
            binding.inOtherDetail.viewLine.setBackgroundColor(selectedColor)
        }.show(requireActivity().supportFragmentManager, "Formate_One")
    }

    /**
     * The first callback saves an image and the second a PDF. When checkStoragePermission returns
     * false nothing is saved here, and the later result comes back through observeData with the
     * same code.
     */
    fun openSaveDialog() {
        val dialog = SaveOptionsDialog(
            requireActivity(),
            {
                // Code 10 must match the image branch in observeData, and 13 the PDF branch.
                if (captureImageActivity.checkStoragePermission(10)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    saveAndOpen(true)
                }
            },
            {
                if (captureImageActivity.checkStoragePermission(13)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    saveAndOpen(false)
                }
            }
        )
        dialog.show()
    }

    // Renders the biodata in the background, then opens the saved file on the main thread
    private fun saveAndOpen(isImages: Boolean) {
        // Rendering and file writing run on the IO dispatcher, and only the Intent launch and
        // dialog dismissal return to the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            // The whole csMainThemeColor view is rendered, so theme backing, artwork and text all
            // appear in the output, with the user's uid passed to the save helper.
            val path = if (isImages) BiodataUtils.saveViewAsImage(
                binding.csMainThemeColor, captureImageActivity, biodataUser.uid
            ) else BiodataUtils.saveViewAsPdf(binding.csMainThemeColor, captureImageActivity, biodataUser.uid)
            withContext(Dispatchers.Main) {
                // If the fragment has lost its activity by now, no viewer is started, but the
                // progress dialog is still dismissed.
                getActivity()?.let { activity ->
                    val intent = Intent(activity, OpenActivity::class.java).apply {
                        // The viewer gets the saved path and a flag telling it whether the file is
                        // an image or a PDF.
                        putExtra("image_path", path)
                        putExtra("is_image", isImages)
                    }
                    activity.startActivity(intent)
                }
                BiodataUtils.dismissProgressDialog()
            }
        }
    }

    fun showTextColorDialog() {
        ColorPickerSheet(requireActivity()) { selectedColor ->
            binding.txtName.setTextColor(selectedColor)
            // Beyond the name, every text view under csMain takes the color through the recursive
            // helper.
            BiodataUtils.setTextColorRecursive(binding.csMain, selectedColor)
        }.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    fun showTextSizeDialog() {
        // The chosen size is applied to every text view under csMain.
        TextSizeSheet(requireActivity()) { selectedSize ->
            BiodataUtils.setTextSizeRecursive(
                binding.csMain, selectedSize
            )
        }.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    fun observeData() {
        // The observer's lifecycle owner is this fragment's view, not the host activity.
        captureImageActivity.getPermissionResult().observe(viewLifecycleOwner) { action ->
            BiodataUtils.showProgressDialog(requireActivity())
            // Each emitted code shows the progress dialog first; 10 then saves an image and 13 a
            // PDF, matching openSaveDialog.
            when (action) {
                10 -> saveAndOpen(true)
                13 -> saveAndOpen(false)
            }
        }
    }

    fun populateBiodata() {
        // Capitalizes only the first character, so "abc kumar" becomes "Abc kumar"; the name must
        // be non-empty, or substring throws.
        val name = biodataUser.fullNameValue.substring(0, 1).uppercase(Locale.ROOT) +
                biodataUser.fullNameValue.substring(1)
        binding.txtName.text = name
        binding.tvTitle.text = biodataUser.biodataTitle

        // A photo is shown only when its file exists and its path is non-empty; otherwise the view
        // keeps its layout visibility.
        if (BiodataUtils.fileExists(biodataUser.firstImage)) if (biodataUser.firstImage != "") {
            binding.ivFirstImage.visibility = View.VISIBLE
            binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
        }
        if (BiodataUtils.fileExists(biodataUser.secondImage)) if (biodataUser.secondImage != "") {
            binding.ivSecondImage.visibility = View.VISIBLE
            binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
        }



        // Cleared first so a repeated call does not duplicate entries.
        personalHints.clear()
        familyHints.clear()
        otherHints.clear()
        // One try covers all three arrays, so a JSON error in the personal data also skips family
        // and other, leaving those lists empty or partly filled.
        try {
            var jsonArray = JSONArray(biodataUser.personalDetails)
            for (i in 0 until jsonArray.length()) {
                // Values are trimmed before the check, so "  " counts as blank and the entry is
                // dropped, while kept values keep their original spacing.
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    val title = jsonArray.getJSONObject(i).getString("hint_text")
                    val value = jsonArray.getJSONObject(i).getString("value_text")
                    val hint = HintData(title, value)
                    personalHints.add(hint)
                }
            }
            jsonArray = JSONArray(biodataUser.familyDetails)
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    val title = jsonArray.getJSONObject(i).getString("hint_text")
                    val value = jsonArray.getJSONObject(i).getString("value_text")
                    val hint = HintData(title, value)
                    familyHints.add(hint)
                }
            }
            jsonArray = JSONArray(biodataUser.otherDetails)
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    val title = jsonArray.getJSONObject(i).getString("hint_text")
                    val value = jsonArray.getJSONObject(i).getString("value_text")
                    val hint = HintData(title, value)
                    otherHints.add(hint)
                }
            }
        } catch (e: JSONException) {
            AppLogger.log("HomeFragment: ", e.message!!)
        }

        // The personal section is always attached, even when its list is empty.
        firstBiodataAdapter = HintFormatAdapter(requireActivity(), personalHints, 1)
        binding.recPersonal.adapter = firstBiodataAdapter

        // The family and other sections are hidden when they have no entries, and their titles
        // come from biodataUser only when shown.
        if (familyHints.size > 0) {
            binding.inFamilyDetail.txtTitle.text = biodataUser.familyTitle
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), familyHints, 1)
            binding.recFamily.adapter = firstBiodataAdapter
        } else binding.inFamilyDetail.main.visibility = View.GONE
        if (otherHints.size > 0) {
            binding.inOtherDetail.txtTitle.text = biodataUser.otherTitle
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), otherHints, 1)
            binding.recOther.adapter = firstBiodataAdapter
        } else binding.inOtherDetail.main.visibility = View.GONE
    }
}
