/*
 * Shows one user's biodata in a fixed template and lets the user recolor or resize its text, then
 * saves the laid-out view as an image or a PDF and opens the result in OpenActivity. onAttach
 * reads the format position and user model from the arguments. onViewCreated then wires the
 * buttons, picks the background drawable, fills names, photos and the three detail lists, and
 * starts observing permission results. The drawable chosen in applyFormateBackground is the same
 * object the theme color sheet later tints. Saving runs at once when checkStoragePermission
 * passes; otherwise observeData runs it when a permission result arrives with code 10 or 13.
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
import app.databinding.FragmentFormateFourBinding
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


/**
 * Extends BaseCaptureFragment, which supplies captureImageActivity. That object is used here both
 * to check storage permission and as the target passed to the BiodataUtils save calls.
 */
class FormateFourFragment : BaseCaptureFragment() {

    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    private lateinit var binding: FragmentFormateFourBinding

    /**
     * Chooses which of the five formate_4_* drawables becomes the background. Bundle.getInt gives
     * 0 when the key is absent.
     */
    private var formatePosition: Int = 0
    /**
     * Assigned only when arguments exist, and read by populateBiodata and by every save path.
     */
    private lateinit var biodataUser: UserData
    /**
     * Set by applyFormateBackground and then changed in place by the theme color callback, so each
     * new tint or filter acts on this same object.
     */
    private lateinit var drawable: Drawable
    /**
     * These three lists hold the personal, family and other sections. populateBiodata clears them
     * before refilling, so a repeat call does not duplicate entries.
     */
    private val firstHints = arrayListOf<HintData>()
    private val secondHints = arrayListOf<HintData>()
    private val thirdHints = arrayListOf<HintData>()

    /**
     * Reassigned for each section that gets shown, so after populateBiodata it holds the adapter
     * of the last section set.
     */
    private lateinit var firstBiodataAdapter: HintFormatAdapter

    /**
     * The arguments are read here, before any view exists, so the values are ready by the time
     * onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            formatePosition = it.getInt("formate_position")
            biodataUser = it.getSerializable("user_model") as UserData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentFormateFourBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Clicks can only arrive after this method returns, by which time applyFormateBackground has
     * set drawable for the theme color callback to use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        applyFormateBackground()

        populateBiodata()
        observeData()


        // Writes 14 under pref_text_size each time the view is created, replacing any value stored
        // earlier.
        PrefStore.putInt(AppClass.pref, "pref_text_size", 14)
    }

    /**
     * Four buttons open sheets or the save dialog; the add-image button only shows a toast.
     */
    private fun setClickListeners() {
        binding.editData.btnthmecolor.setOnClickListener {
            openThemeColorDialog()
        }
        binding.editData.btntextcolor.setOnClickListener {
            openTextColorDialog()
        }
        binding.editData.btntextsize.setOnClickListener {
            openTextSizeDialog()
        }
        binding.editData.btnSave.setOnClickListener {
            openSaveDialog()
        }
        binding.editData.btnAddImage.setOnClickListener {
            Toast.makeText(requireContext(), resources.getString(R.string.feature_coming_soon), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The callback receives the background for the outer container, a color, and two flags. The
     * color goes to the shared drawable and to the title text and divider line of the family and
     * other sections.
     */
    private fun openThemeColorDialog() {
        val activity = requireActivity()
        val fm = requireActivity().supportFragmentManager
        // When isAdvance is true, a MULTIPLY filter tints the drawable and keeps its shading.
        // Otherwise the filter is cleared first so a filter from an earlier pick does not sit over
        // the new tint.
        val colorSheet = ColorOptionSheet(activity, { background, color, isAdvance, isOnlyFrame ->
            if (isAdvance) {
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                drawable.colorFilter = null
                DrawableCompat.setTint(drawable, color)
            }
            if (!isOnlyFrame) {
                // If isOnlyFrame is true, the outer container is plain white instead of the
                // background from the sheet.
                binding.csMainThemeColor.background = background
            } else {
                binding.csMainThemeColor.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
            }
            // Assigning the drawable again makes linearLayout pick up the new tint or filter.
            binding.linearLayout.background = drawable

            binding.inFamilyDetail.txtTitle.setTextColor(color)
            binding.inFamilyDetail.viewLine.setBackgroundColor(color)
            binding.inOtherDetail.txtTitle.setTextColor(color)
            binding.inOtherDetail.viewLine.setBackgroundColor(color)
        })
        colorSheet.show(fm, "Formate_One")
    }

    /**
     * Maps positions 0 to 4 to formate_4_0 to formate_4_4; position 2, for example, loads
     * formate_4_2. The !! throws if the resource cannot be loaded.
     */
    private fun applyFormateBackground() {
        val context = requireContext()
        when (formatePosition) {
            0 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.formate_4_0)!!
            }

            1 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.formate_4_1)!!
            }

            2 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.formate_4_2)!!
            }

            3 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.formate_4_3)!!
            }

            4 -> {
                drawable = ContextCompat.getDrawable(context, R.drawable.formate_4_4)!!
            }
        }
        binding.linearLayout.background = drawable
    }

    /**
     * txtName gets the color directly, and BiodataUtils.setTextColorRecursive also applies it
     * across the views under csMain.
     */
    fun openTextColorDialog() {
        val activity = requireActivity()
        val fm = requireActivity().supportFragmentManager
        // Open color picker
        val colorPickerSheet = ColorPickerSheet(activity, { color ->
            binding.txtName.setTextColor(color)
            BiodataUtils.setTextColorRecursive(binding.csMain, color)
        })
        colorPickerSheet.show(fm, "Formate_Two")
    }

    /**
     * The size from the sheet is passed unchanged to BiodataUtils.setTextSizeRecursive for every
     * view under csMain.
     */
    fun openTextSizeDialog() {
        val activity = requireActivity()
        val fm = requireActivity().supportFragmentManager
        val textSizeSheet = TextSizeSheet(activity, { size ->
            BiodataUtils.setTextSizeRecursive(binding.csMain, size)
        })
        textSizeSheet.show(fm, "Formate_Two")
    }

    /**
     * The first callback saves an image under code 10, the second a PDF under code 13. When
     * checkStoragePermission returns false, nothing more happens here, and the save resumes in
     * observeData once the permission result comes back with the same code.
     */
    fun openSaveDialog() {
        val activity = requireActivity()
        val saveOptionsDialog =
            SaveOptionsDialog(activity, {
                if (captureImageActivity.checkStoragePermission(10)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    // The view is rendered to a file on the IO dispatcher, and the code switches
                    // to Main to start the viewer and close the progress dialog.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Save the view as an image
                        val imagePath = BiodataUtils.saveViewAsImage(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )

                        withContext(Dispatchers.Main) {
                            // If the fragment has been detached by then, activity is null and no
                            // viewer starts, but the progress dialog is still dismissed.
                            this@FormateFourFragment.activity?.let {
                                val intent = Intent(it, OpenActivity::class.java)
                                // OpenActivity gets the saved path under image_path, with is_image
                                // telling it whether the file is an image (true) or a PDF (false).
                                intent.putExtra("image_path", imagePath)
                                intent.putExtra("is_image", true)
                                it.startActivity(intent)
                            }
                            // To Dismiss PopUp
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            }, {
                // This is the same sequence as the image branch, but it uses saveViewAsPdf and
                // passes is_image as false.
                if (captureImageActivity.checkStoragePermission(13)) {
                    BiodataUtils.showProgressDialog(requireActivity())
                    CoroutineScope(Dispatchers.IO).launch {
                        // Save the view as a PDF
                        val pdfPath = BiodataUtils.saveViewAsPdf(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )

                        withContext(Dispatchers.Main) {
                            this@FormateFourFragment.activity?.let {
                                val intent = Intent(it, OpenActivity::class.java)
                                intent.putExtra("image_path", pdfPath)
                                intent.putExtra("is_image", false)
                                it.startActivity(intent)
                            }
                            // To Dismiss PopUp
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            })
        saveOptionsDialog.show()
    }

    /**
     * This repeats the save paths of openSaveDialog for the case where permission had to be
     * requested first, using the code echoed back in the permission result.
     */
    fun observeData() {
        // The observer is tied to the fragment's view, so it goes with the view. Value 10
        // saves an image and 13 saves a PDF, the same codes passed to checkStoragePermission in
        // openSaveDialog.
        captureImageActivity.getPermissionResult().observe(viewLifecycleOwner) { requestCode ->
            BiodataUtils.showProgressDialog(requireActivity())
            if (requestCode == 10) {
                CoroutineScope(Dispatchers.IO).launch {
                    val imagePath = BiodataUtils.saveViewAsImage(
                        binding.csMainThemeColor,
                        captureImageActivity, biodataUser.uid
                    )

                    // Switch back to the Main thread to handle the UI operations
                    withContext(Dispatchers.Main) {
                        // It uses the same detached check as openSaveDialog: with no activity, no
                        // viewer starts but the dialog is still closed.
                        activity?.let {
                            val intent = Intent(it, OpenActivity::class.java)
                            intent.putExtra("image_path", imagePath)
                            intent.putExtra("is_image", true)
                            it.startActivity(intent)
                        }
                        // To Dismiss PopUp
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            } else if (requestCode == 13) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Save the view as a PDF
                    val pdfPath = BiodataUtils.saveViewAsPdf(
                        binding.csMainThemeColor, captureImageActivity, biodataUser.uid
                    )

                    withContext(Dispatchers.Main) {
                        activity?.let {
                            val intent = Intent(it, OpenActivity::class.java)
                            intent.putExtra("image_path", pdfPath)
                            intent.putExtra("is_image", false)
                            it.startActivity(intent)
                        }
                        // To Dismiss PopUp
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            }
        }
    }

    /**
     * Fills the template from biodataUser and must run after binding and biodataUser are set.
     */
    fun populateBiodata() {

        // Only the first character is uppercased, and every later space becomes a line break, so
        // "ab cd" is shown as "Ab" over "cd".
        binding.txtName.text = biodataUser.fullNameValue.substring(0, 1).uppercase()
            .plus(biodataUser.fullNameValue.substring(1).replace(" ", "\n"))
        binding.tvTitle.text = biodataUser.biodataTitle

        // A photo is made visible only when its file exists and its path is not empty; otherwise
        // the view keeps the visibility set in the layout.
        if (BiodataUtils.fileExists(biodataUser.firstImage)) {
            if (biodataUser.firstImage != "") {
                binding.ivFirstImage.visibility = View.VISIBLE
                binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
            }
        }
        if (BiodataUtils.fileExists(biodataUser.secondImage)) {
            if (biodataUser.secondImage != "") {
                binding.ivSecondImage.visibility = View.VISIBLE
                binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
            }
        }

        // Collect the non-empty entries of each stored detail list
        firstHints.clear()
        secondHints.clear()
        thirdHints.clear()
        // Each detail string is expected to be a JSON array of objects holding hint_text and
        // value_text. Entries whose value is blank after trimming are skipped, and kept values are
        // stored untrimmed. A JSONException ends parsing for all remaining sections: if
        // familyDetails is malformed, for example, the personal entries stay, while the family and
        // other lists stay empty and those sections get hidden below.
        try {
            var jsonArray = JSONArray(biodataUser.personalDetails)
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    firstHints.add(
                        HintData(
                            jsonArray.getJSONObject(i).getString("hint_text"),
                            jsonArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
            jsonArray = JSONArray(biodataUser.familyDetails)
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    secondHints.add(
                        HintData(
                            jsonArray.getJSONObject(i).getString("hint_text"),
                            jsonArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
            jsonArray = JSONArray(biodataUser.otherDetails)
            for (i in 0 until jsonArray.length()) {
                if (jsonArray.getJSONObject(i).getString("value_text").trim() != "") {
                    thirdHints.add(
                        HintData(
                            jsonArray.getJSONObject(i).getString("hint_text"),
                            jsonArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
        } catch (e: JSONException) {
            // The exception message is logged and the fragment goes on with whatever entries were
            // collected.
            AppLogger.log("HomeFragment: ", e.message!!)
        }

        // The personal list always gets an adapter, even when it is empty.
        firstBiodataAdapter = HintFormatAdapter(requireActivity(), firstHints, 1)
        binding.recPersonal.adapter = firstBiodataAdapter

        // The family section gets its title and list only when it has at least one entry;
        // otherwise its whole block is hidden.
        if (secondHints.size > 0) {
            binding.inFamilyDetail.txtTitle.text = biodataUser.familyTitle
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), secondHints, 1)
            binding.recFamily.adapter = firstBiodataAdapter
        } else {
            binding.inFamilyDetail.main.visibility = View.GONE
        }
        // The other section follows the same rule: it is shown with otherTitle only when it has
        // entries, and hidden otherwise.
        if (thirdHints.size > 0) {
            binding.inOtherDetail.txtTitle.text = biodataUser.otherTitle
            firstBiodataAdapter = HintFormatAdapter(requireActivity(), thirdHints, 1)
            binding.recOther.adapter = firstBiodataAdapter
        } else {
            binding.inOtherDetail.main.visibility = View.GONE
        }

    }
}
