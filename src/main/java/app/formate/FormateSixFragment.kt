/*
 * Shows one user's biodata in a fixed layout, lets the user restyle it, and exports the rendered
 * layout as an image or a PDF. onAttach reads the variant index and the UserData from the
 * arguments. onViewCreated then wires the buttons, applies the variant's artwork, fills the name,
 * photos and three detail sections from JSON strings, and starts listening for permission results.
 * The drawable field is shared state: applyFormatImages creates it, and both applyFormatDrawables
 * and the theme sheet attach it to the three section titles. An export runs at once when
 * checkStoragePermission returns true, or when the permission observer later receives code 10 or
 * 13; either way csMainThemeColor is rendered on IO and OpenActivity is started on Main.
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
import app.databinding.FragmentFormateSixBinding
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

class FormateSixFragment : BaseCaptureFragment() {

    private lateinit var binding: FragmentFormateSixBinding
    /**
     * Selects the artwork pair in applyFormatDrawables; Bundle.getInt yields 0 when the key is
     * absent, so a missing argument gives the first variant.
     */
    private var formatPosition: Int = 0
    /**
     * Assigned only when arguments exist; without them bindUserData reads an uninitialized
     * property and throws.
     */
    private lateinit var biodataUser: UserData

    /**
     * Non-blank rows of the personal, family and other sections, in JSON order, feeding one
     * HintFormatAdapter each.
     */
    private val firstHints = ArrayList<HintData>()
    private val secondHints = ArrayList<HintData>()
    private val thirdHints = ArrayList<HintData>()

    /**
     * Reassigned for each section shown, so after binding it holds the last adapter created.
     */
    private lateinit var adapter: HintFormatAdapter
    /**
     * Only applyFormatImages assigns this, so formatPosition must be 0 to 4 before the view is
     * created, or the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var drawable: Drawable

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { bundle ->
            formatPosition = bundle.getInt("formate_position")
            // A missing or null "user_model" entry makes this non-null cast throw.
            biodataUser = bundle.getSerializable("user_model") as UserData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a container, so the root is not attached here; the fragment manager
        // attaches the returned view.
        binding = FragmentFormateSixBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Clicks can only arrive after this method returns, so the fields the listeners read are
        // all set by bindUserData and applyFormatDrawables first.
        bindClickListeners()
        applyFormatDrawables()
        bindUserData()
        observeData()

        // Stores 14 under "pref_text_size" each time the view is created, overwriting any earlier
        // value.
        PrefStore.putInt(AppClass.pref, "pref_text_size", 14)
    }

    private fun bindClickListeners(){
        binding.editData.btnthmecolor.setOnClickListener {
            showThemeDialog()
        }

        binding.editData.btntextcolor.setOnClickListener {
            showTextColorDialog()
        }

        binding.editData.btntextsize.setOnClickListener {
            showTextSizeDialog()
        }

        binding.editData.btnSave.setOnClickListener {
            showSaveDialog()
        }

        // The add-image button only shows a toast and changes nothing.
        binding.editData.btnAddImage.setOnClickListener {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.feature_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun applyFormatDrawables() {
        // There is no else branch, so any other position skips artwork and leaves drawable unset.
        when (formatPosition) {
            0 -> applyFormatImages(R.drawable.for_six_01, R.drawable.for_six_02)
            1 -> applyFormatImages(R.drawable.for_six_11, R.drawable.for_six_12)
            2 -> applyFormatImages(R.drawable.for_six_21, R.drawable.for_six_22)
            3 -> applyFormatImages(R.drawable.for_six_31, R.drawable.for_six_32)
            4 -> applyFormatImages(R.drawable.for_six_41, R.drawable.for_six_42)
        }
        // One drawable instance backs all three titles, so a later tint or filter on it recolors
        // every title at once.
        binding.inPersonalDetails.txtTitle.background = drawable
        binding.inFamilyDetail.txtTitle.background = drawable
        binding.inOtherDetail.txtTitle.background = drawable
    }

    private fun applyFormatImages(topRes: Int, bottomRes: Int) {
        // Each variant gets a fresh title drawable, first tinted with colorAccent; a null resource
        // would throw here through the non-null assertion.
        drawable = ContextCompat.getDrawable(requireContext(), R.drawable.formate_six_1)!!
        DrawableCompat.setTint(
            drawable, ContextCompat.getColor(requireContext(), R.color.colorAccent)
        )

        binding.imgTopdesign.background = ContextCompat.getDrawable(
            requireContext(), topRes
        )
        binding.imgBottomdesign.background = ContextCompat.getDrawable(
            requireContext(), bottomRes
        )
    }

    private fun showTextColorDialog() {
        ColorPickerSheet(requireActivity()) { color ->
            binding.inName.txtHint.setTextColor(color)
            // The name row is colored directly, and the recursive pass then colors every text view
            // it finds under csMain.
            binding.inName.txtValue.setTextColor(color)

            BiodataUtils.setTextColorRecursive(binding.csMain, color)
        }.show(requireActivity().supportFragmentManager, "Formate_Five")
    }

    private fun showTextSizeDialog() {
        // Applies the chosen size to every text view found under csMain.
        TextSizeSheet(requireActivity()) { size ->
            BiodataUtils.setTextSizeRecursive(binding.csMain, size)
        }.show(requireActivity().supportFragmentManager, "Formate_Five")
    }

    private fun showThemeDialog() {
        // The advanced mode multiplies the chosen color into the existing tint: white leaves the
        // title unchanged, black turns it black.
        ColorOptionSheet(requireActivity()) { themeDrawable, color, isAdvance,
                                              isOnlyFrame ->
            if (isAdvance) {
                drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            } else {
                // The earlier multiply filter is cleared first so it does not stack on top of the
                // new plain tint.
                drawable.colorFilter = null
                DrawableCompat.setTint(drawable, color)
            }

            // With only frame checked, the picked themeDrawable is ignored and the capture area goes
            // back to plain white.
            if (!isOnlyFrame) {
                binding.csMainThemeColor.background = themeDrawable
            } else {
                binding.csMainThemeColor.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(), R.color.white
                    )
                )
            }

            // View skips reassigning the background object it already holds, so each title is
            // cleared first and then given the same drawable again, making it reattach and redraw
            // with the new color.
            binding.inPersonalDetails.txtTitle.background = null
            binding.inPersonalDetails.txtTitle.background = drawable
            binding.inFamilyDetail.txtTitle.background = null
            binding.inFamilyDetail.txtTitle.background = drawable
            binding.inOtherDetail.txtTitle.background = null
            binding.inOtherDetail.txtTitle.background = drawable
        }.show(requireActivity().supportFragmentManager, "Formate_Six")
    }

    // Request codes: 10 saves the biodata as an image, 13 as a PDF
    private fun showSaveDialog() {
        // The first callback saves an image and the second a PDF; both follow the same progress,
        // save and open sequence.
        SaveOptionsDialog(
            requireActivity(),
            {
                // When permission is not yet granted nothing happens here; the save runs from
                // observeData once the code comes back.
                if (captureImageActivity.checkStoragePermission(10)) {
                    BiodataUtils.showProgressDialog(requireActivity())

                    // The scope is not tied to the fragment, so the save can finish after the
                    // fragment is gone; the activity?.let guard then skips the launch, but the
                    // dialog is still dismissed.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Renders the whole themed container, background included, so the file
                        // matches what is on screen.
                        val path = BiodataUtils.saveViewAsImage(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )

                        withContext(Dispatchers.Main) {
                            activity?.let { activity ->
                                val intent = Intent(
                                    activity, OpenActivity::class.java
                                )
                                // Both formats use the "image_path" key, and "is_image" tells
                                // OpenActivity which kind of file it received.
                                intent.putExtra("image_path", path)
                                intent.putExtra("is_image", true)
                                activity.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            },
            {
                if (captureImageActivity.checkStoragePermission(
                        13
                    )
                ) {
                    BiodataUtils.showProgressDialog(requireActivity())

                    CoroutineScope(Dispatchers.IO).launch {
                        val path = BiodataUtils.saveViewAsPdf(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )
                        withContext(Dispatchers.Main) {
                            activity?.let { activity ->
                                val intent = Intent(
                                    activity, OpenActivity::class.java
                                )
                                intent.putExtra("image_path", path)
                                intent.putExtra("is_image", false)
                                activity.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            }).show()
    }

    private fun observeData() {
        // The observer is tied to this fragment's view, so it receives codes only while the view
        // lives.
        captureImageActivity.getPermissionResult().observe(viewLifecycleOwner) { requestCode ->
            BiodataUtils.showProgressDialog(requireActivity())
            when (requestCode) {
                10 -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        val path = BiodataUtils.saveViewAsImage(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )
                        withContext(Dispatchers.Main) {
                            activity?.let { activity ->
                                val intent = Intent(
                                    activity, OpenActivity::class.java
                                )
                                intent.putExtra("image_path", path)
                                intent.putExtra("is_image", true)
                                activity.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }

                13 -> {
                    CoroutineScope(Dispatchers.IO).launch {
                        val path = BiodataUtils.saveViewAsPdf(
                            binding.csMainThemeColor,
                            captureImageActivity, biodataUser.uid
                        )
                        withContext(Dispatchers.Main) {
                            activity?.let { activity ->
                                val intent = Intent(
                                    activity, OpenActivity::class.java
                                )
                                intent.putExtra("image_path", path)
                                intent.putExtra("is_image", false)
                                activity.startActivity(intent)
                            }
                            BiodataUtils.dismissProgressDialog()
                        }
                    }
                }
            }
        }
    }

    private fun bindUserData() {
        binding.inName.txtHint.text = biodataUser.fullNameHint
        // Upper-cases only the first character, so "xyz abc" becomes "Xyz abc"; an empty
        // fullNameValue makes substring(0, 1) throw.
        binding.inName.txtValue.text =
            biodataUser.fullNameValue.substring(0, 1).uppercase() + biodataUser.fullNameValue.substring(
                1
            )
        binding.tvTitle.text = biodataUser.biodataTitle

        // A photo is shown only when its path is non-empty and the file exists; otherwise the view
        // keeps the visibility set in the layout.
        if (BiodataUtils.fileExists(biodataUser.firstImage) && biodataUser.firstImage != "") {
            binding.ivFirstImage.visibility = View.VISIBLE
            binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
        }

        if (BiodataUtils.fileExists(biodataUser.secondImage) && biodataUser.secondImage != "") {
            binding.ivSecondImage.visibility = View.VISIBLE
            binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
        }

        // A JSONException raised by org.json for malformed text or a missing key is logged, and
        // sections parsed before the failure keep their rows.
        firstHints.clear()
        // The lists are fields, so clearing them stops a second view creation on the same fragment
        // from duplicating rows.
        secondHints.clear()
        thirdHints.clear()
        try {
            val personalArray = JSONArray(biodataUser.personalDetails)
            for (i in 0 until personalArray.length()) {
                // Rows whose value_text is blank after trimming are dropped, so a value of "  "
                // adds nothing; a row missing either key throws and stops parsing of every later
                // section.
                if (personalArray.getJSONObject(i).getString("value_text").trim() != "") {
                    firstHints.add(
                        HintData(
                            personalArray.getJSONObject(i).getString("hint_text"),
                            personalArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
            // Reached only when the whole personal array parsed, so a bad personal entry also
            // leaves family and other empty and hidden.
            val familyArray = JSONArray(biodataUser.familyDetails)
            for (i in 0 until familyArray.length()) {
                if (familyArray.getJSONObject(i).getString("value_text").trim() != "") {
                    secondHints.add(
                        HintData(
                            familyArray.getJSONObject(i).getString("hint_text"),
                            familyArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
            val otherArray = JSONArray(biodataUser.otherDetails)
            for (i in 0 until otherArray.length()) {
                if (otherArray.getJSONObject(i).getString("value_text").trim() != "") {
                    thirdHints.add(
                        HintData(
                            otherArray.getJSONObject(i).getString("hint_text"),
                            otherArray.getJSONObject(i).getString("value_text")
                        )
                    )
                }
            }
        } catch (ex: JSONException) {
            AppLogger.log("HomeFragment: ", ex.message!!)
        }

        // The personal section is always bound, even with no rows, unlike family and other below.
        adapter = HintFormatAdapter(requireActivity(), firstHints, 1)
        binding.recPersonal.setAdapter(adapter)
        binding.inPersonalDetails.txtTitle.text = biodataUser.personalTitle

        // With no family rows, the whole section block is hidden and its title is never set.
        if (secondHints.isNotEmpty()) {
            binding.inFamilyDetail.txtTitle.text = biodataUser.familyTitle
            adapter = HintFormatAdapter(requireActivity(), secondHints, 1)
            binding.recFamily.setAdapter(adapter)
        } else {
            binding.inFamilyDetail.main.visibility = View.GONE

        }

        if (thirdHints.isNotEmpty()) {
            binding.inOtherDetail.txtTitle.text = biodataUser.otherTitle
            adapter = HintFormatAdapter(requireActivity(), thirdHints, 1)
            binding.recOther.setAdapter(adapter)
        } else {
            // With no other rows, this section is hidden the same way as family.
            binding.inOtherDetail.main.visibility = View.GONE
        }
    }
}
