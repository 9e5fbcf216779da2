/*
 * Shows a user's biodata on one of fifteen background frames, lets the user restyle colours and
 * text size, and saves the framed view as an image or PDF. Arguments read in onAttach supply the
 * frame index and the UserData. onViewCreated then wires the edit buttons, picks the background
 * drawable, fills the name, photos and detail list, and subscribes to permission results. The
 * drawable field is shared: applyBackground loads it, and the theme sheet recolours that same
 * object and puts it back on csMain. Saving captures csMainThemeColor on Dispatchers.IO, then
 * switches to the main thread to open OpenActivity and dismiss the progress dialog, with codes 10
 * and 13 choosing image or PDF.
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
import app.databinding.FragmentFormateThreeBinding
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

class FormateThreeFragment : BaseCaptureFragment() {

    /**
     * Read from the "formate_position" argument, and 0 when that key is absent; indices 0 to 14
     * pick a background in applyBackground.
     */
    private var formatePosition: Int = 0
    /**
     * Set in onAttach from the "user_model" argument. populateUserData reads it, and every save
     * passes its uid.
     */
    private lateinit var biodataUser: UserData
    /**
     * Rebuilt on each populateUserData call and handed to the adapter as its data.
     */
    private var hintList: ArrayList<HintData> = ArrayList<HintData>()
    private lateinit var firstBiodataAdapter: HintFormatAdapter
    private lateinit var binding: FragmentFormateThreeBinding
    /**
     * Assigned only in applyBackground. The theme sheet mutates this same instance, so a colour
     * filter or tint stays in place until the next sheet selection changes it.
     */
    private lateinit var drawable: Drawable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Read here so both fields are ready before onCreateView and onViewCreated use them.
        arguments?.let {
            formatePosition = it.getInt("formate_position")
            biodataUser = it.getSerializable("user_model") as UserData
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without a parent; every other method reaches the views through this binding.
        binding = FragmentFormateThreeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListeners()
        // applyBackground must run before the theme sheet is used, because the sheet reads the
        // drawable it loads.
        applyBackground()
        populateUserData()
        observeDataChanges()

        // save data
        PrefStore.putInt(AppClass.pref, "pref_text_size", 14)

    }

    private fun applyBackground() {
        // Index n maps to for_(n+1). For example, 4 gives for_5, and anything outside 0 to 14
        // gives null.
        val backgroundRes: Int? = when (formatePosition) {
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

        // Only a mapped index loads a new drawable; otherwise the field keeps its current value.
        if (backgroundRes != null) {
            drawable = ContextCompat.getDrawable(requireContext(), backgroundRes)!!
        }

        binding.csMain.background = drawable
    }

    /**
     * Runs inside binding.editData, so the button names resolve against the edit bar's binding;
     * the add-image button only shows a coming-soon toast.
     */
    private fun bindClickListeners() = with(binding.editData) {
        btnthmecolor.setOnClickListener { onThemeClick(it) }
        btntextcolor.setOnClickListener { onTextColorClick(it) }
        btntextsize.setOnClickListener { onTextSizeClick(it) }
        btnSave.setOnClickListener { onSaveClick(it) }
        btnAddImage.setOnClickListener { onComingSoonClick(it) }
    }

    /**
     * Each click handler forwards to the matching show method.
     */
    private fun onSaveClick(view: View) {
        showSaveDialog()
    }

    private fun onComingSoonClick(view: View) {
        Toast.makeText(requireContext(), resources.getString(R.string.feature_coming_soon), Toast.LENGTH_SHORT).show()
    }

    private fun onTextSizeClick(view: View) {
        showTextSizeDialog()
    }

    private fun onTextColorClick(view: View) {
        showTextColorDialog()
    }

    private fun onThemeClick(view: View) {
        showThemeColorDialog()
    }

    fun showThemeColorDialog() {
        // The callback supplies the frame background, an accent colour, and the advance and
        // only-frame flags. The name text, both image borders and the divider line take the accent
        // colour.
        ColorOptionSheet(requireActivity()) { newBackground, newColor, isAdvance, isOnlyFrame ->

            binding.txtName.setTextColor(newColor)
            binding.ivFirstImage.setBorderColor(newColor)
            binding.ivSecondImage.setBorderColor(newColor)

            // With advance checked, a MULTIPLY filter colours the image but keeps its detail.
            // Otherwise the filter is cleared first, so an earlier multiply does not stack with
            // the plain tint.
            if (isAdvance) {
                drawable.setColorFilter(newColor, PorterDuff.Mode.MULTIPLY)
            } else {
                drawable.colorFilter = null
                DrawableCompat.setTint(drawable, newColor)
            }
            // With only frame checked, the outer frame falls back to white instead of taking
            // newBackground.
            if (!isOnlyFrame) {
                binding.csMainThemeColor.background = newBackground
            } else {
                binding.csMainThemeColor.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            // The recoloured drawable is assigned again so csMain shows the new filter or tint.
            binding.csMain.background = drawable
            binding.viewLine.setBackgroundColor(newColor)
        }.show(requireActivity().supportFragmentManager, "Formate_One")
    }

    fun showSaveDialog() {
        // The first lambda saves an image and the second a PDF. If checkStoragePermission returns
        // false, nothing is saved here; the permission result handled in observeDataChanges later
        // runs the same save for the same code.
        SaveOptionsDialog(requireActivity(),
            {
                if (captureImageActivity.checkStoragePermission(10)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    // This scope is not tied to the fragment's lifecycle, so activity?.let skips
                    // opening the viewer if the fragment has detached by the time the save
                    // returns; the progress dialog is dismissed either way.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Captures csMainThemeColor, the outer frame, so the frame colour set by
                        // the theme sheet appears in the saved file.
                        val imagePath = BiodataUtils.saveViewAsImage(binding.csMainThemeColor, captureImageActivity, biodataUser.uid)
                        withContext(Dispatchers.Main) {
                            activity?.let { context ->
                                val openImage = Intent(context, OpenActivity::class.java).apply {
                                    putExtra("image_path", imagePath)
                                    putExtra("is_image", true)
                                }
                                context.startActivity(openImage)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            },
            {
                if (captureImageActivity.checkStoragePermission(13)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    CoroutineScope(Dispatchers.IO).launch {
                        val pdfPath = BiodataUtils.saveViewAsPdf(binding.csMainThemeColor, captureImageActivity, biodataUser.uid)
                        withContext(Dispatchers.Main) {
                            activity?.let { context ->
                                val openImage = Intent(context, OpenActivity::class.java).apply {
                                    // The PDF path uses the same "image_path" key; only is_image
                                    // set to false tells it apart from an image.
                                    putExtra("image_path", pdfPath)
                                    putExtra("is_image", false)
                                }
                                context.startActivity(openImage)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            }).show()
    }

    fun showTextColorDialog() {
        // The chosen colour goes to the name and, recursively, to the text views under csMain.
        ColorPickerSheet(requireActivity()) { color ->

            binding.txtName.setTextColor(color)
            BiodataUtils.setTextColorRecursive(binding.csMain, color)

        }.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    fun showTextSizeDialog() {
        // The chosen size is applied recursively to the text views under csMain.
        TextSizeSheet(requireActivity()) { size ->

            BiodataUtils.setTextSizeRecursive(binding.csMain, size)

        }.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    fun observeDataChanges() {

        // Observing with viewLifecycleOwner ties the subscription to the view, so it ends when the
        // view is destroyed.
        captureImageActivity.getPermissionResult().observe(viewLifecycleOwner) { actionType ->
            BiodataUtils.showProgressDialog(requireActivity())

            // These codes match the ones passed to checkStoragePermission in showSaveDialog: 10
            // saves the frame as an image, 13 saves it as a PDF.
            when (actionType) {
                10 -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        val imagePath = BiodataUtils.saveViewAsImage(binding.csMainThemeColor, captureImageActivity, biodataUser.uid)
                        withContext(Dispatchers.Main) {
                            activity?.let { context ->
                                val openImage = Intent(context, OpenActivity::class.java).apply {
                                    putExtra("image_path", imagePath)
                                    putExtra("is_image", true)
                                }
                                context.startActivity(openImage)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }

                13 -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        val pdfPath = BiodataUtils.saveViewAsPdf(binding.csMainThemeColor, captureImageActivity, biodataUser.uid)
                        withContext(Dispatchers.Main) {
                            activity?.let { context ->
                                val openImage = Intent(context, OpenActivity::class.java).apply {
                                    putExtra("image_path", pdfPath)
                                    putExtra("is_image", false)
                                }
                                context.startActivity(openImage)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }

            }

        }
    }

    private fun populateUserData() {
        // Upper-cases only the first character with Locale.ROOT and keeps the rest as typed; for
        // example, "abc" becomes "Abc".
        binding.txtName.text = biodataUser.fullNameValue.substring(0, 1).uppercase(Locale.ROOT) + biodataUser.fullNameValue.substring(1)
        binding.tvTitle.text = biodataUser.biodataTitle

        // Both the existence check and the non-empty check must pass before the photo is made
        // visible and loaded from its URI.
        if (BiodataUtils.fileExists(biodataUser.firstImage)) {
            if (biodataUser.firstImage != "") {
                binding.ivFirstImage.visibility = View.VISIBLE
                binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
            }
        }

        if (BiodataUtils.fileExists(biodataUser.secondImage)) {
            if (biodataUser.secondImage != "") {
                // The second image becomes visible only when the first is not visible, so at most
                // one photo shows, though its URI is still set.
                if (binding.ivFirstImage.visibility == View.VISIBLE) {
                    binding.ivSecondImage.visibility = View.GONE
                } else {
                    binding.ivSecondImage.visibility = View.VISIBLE
                }
                binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
            }
        }

        // Clearing first keeps repeated calls from duplicating rows.
        hintList.clear()
        try {
            // Personal details
            val jsonArray = JSONArray(biodataUser.personalDetails)
            for (i in 0 until jsonArray.length()) {
                val jsonObject = jsonArray.getJSONObject(i)
                val value = jsonObject.getString("value_text")
                if (value.trim() != "") {
                    hintList.add(HintData(jsonArray.getJSONObject(i).getString("hint_text"), jsonArray.getJSONObject(i).getString("value_text")))
                }
            }

            // Family details
            val familyArray = JSONArray(biodataUser.familyDetails)
            for (i in 0 until familyArray.length()) {
                val familyObject = familyArray.getJSONObject(i)

                val value = familyObject.getString("value_text")
                if (value.trim() != "") {
                    hintList.add(HintData(familyArray.getJSONObject(i).getString("hint_text"), familyArray.getJSONObject(i).getString("value_text")))
                }
            }

            // Other details
            val otherArray = JSONArray(biodataUser.otherDetails)
            for (i in 0 until otherArray.length()) {
                val otherObject = otherArray.getJSONObject(i)
                val value = otherObject.getString("value_text")
                if (value.trim() != "") {
                    hintList.add(HintData(otherArray.getJSONObject(i).getString("hint_text"), otherArray.getJSONObject(i).getString("value_text")))
                }
            }
        } catch (e: JSONException) {
            AppLogger.log("HomeFragment: ", e.message!!)
        }

        // Set adapter
        firstBiodataAdapter = HintFormatAdapter(requireActivity(), hintList, 1)
        binding.recPersonal.adapter = firstBiodataAdapter
    }
}
