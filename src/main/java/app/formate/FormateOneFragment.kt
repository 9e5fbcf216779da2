/*
 * Shows one user's biodata on one of fifteen background frames and lets the user recolor the frame
 * and text, resize text, and save the rendered layout as an image or a PDF. onAttach reads the
 * frame position and the user from the arguments. onViewCreated then wires the buttons, applies
 * the frame, fills in the name, title, photos and detail list, and starts observing permission
 * results. Saving checks storage permission through the hosting capture activity and runs at once
 * when it is granted; the LiveData observer runs the same save when a result code of 10 or 13
 * arrives. Both paths render csMainThemeColor on the IO dispatcher, then open OpenActivity on the
 * main thread with the saved path.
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
import app.databinding.FragmentFormateOneBinding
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

/**
 * Relies on captureImageActivity from BaseCaptureFragment for permission checks and permission
 * results, and as the context handed to the save helpers.
 */
class FormateOneFragment : BaseCaptureFragment() {
    private var formatePosition: Int = 0
    private lateinit var binding: FragmentFormateOneBinding
    private lateinit var biodataUser: UserData
    private val hints = ArrayList<HintData>()
    private lateinit var firstBiodataAdapter: HintFormatAdapter
    /**
     * Holds the frame set by applyFormateDrawable, and showThemeColorDialog recolors it. It must
     * be set before any theme color is picked, and the button can only fire after onViewCreated
     * has run applyFormateDrawable.
     */
    private lateinit var drawable: Drawable
    /**
     * Arguments are read here, before onCreateView, so both fields are ready when onViewCreated
     * uses them. "user_model" must hold a UserData or the cast throws. If there are no arguments,
     * biodataUser stays unset and its first read in bindUserData throws.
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
    ): View? {
        // Inflated with the fragment's own layoutInflater and not attached to container. The
        // binding is kept for every later view access.
        binding = FragmentFormateOneBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // applyFormateDrawable must run before the theme sheet can be used, because it initializes
        // drawable. observeData needs viewLifecycleOwner, which exists only once the view is
        // created.
        setClickListeners()
        applyFormateDrawable()
        bindUserData()
        observeData()
        // Stores 14 under "pref_text_size" each time the view is created, replacing any earlier
        // value.
        PrefStore.putInt(
            AppClass.pref,
            "pref_text_size", 14
        )
    }

    private fun setClickListeners() {
        binding.editData.btnthmecolor.setOnClickListener {
            showThemeColorDialog()
        }
        binding.editData.btntextcolor.setOnClickListener {
            showTextColorDialog()
        }
        binding.editData.btntextsize.setOnClickListener {
            showTextSizeDialog()
        }
        binding.editData.btnSave.setOnClickListener {
            openSaveDialog()
        }
        // This button only shows a toast and changes nothing in the layout.
        binding.editData.btnAddImage.setOnClickListener {
            Toast.makeText(
                requireContext(),
                resources.getString(R.string.feature_coming_soon),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Maps positions 0 to 14 onto for_1 to for_15, so position 4 gives for_5. formatePosition must
     * stay in 0..14: any other value matches no branch, drawable stays unset and reading it below
     * throws. Each !! assumes the resource loads.
     */
    private fun applyFormateDrawable() {
        when (formatePosition) {
            0 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_1)!!

            1 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_2)!!

            2 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_3)!!

            3 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_4)!!

            4 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_5)!!

            5 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_6)!!

            6 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_7)!!

            7 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_8)!!

            8 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_9)!!

            9 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_10)!!

            10 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_11)!!

            11 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_12)!!

            12 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_13)!!

            13 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_14)!!

            14 -> drawable =
                ContextCompat.getDrawable(requireContext(), R.drawable.for_15)!!

        }
        // The frame goes on csMain, while the theme background and the captured view belong to
        // csMainThemeColor.
        binding.csMain.background = drawable
    }

    /**
     * The first lambda saves an image and the second a PDF. Each saves only when
     * checkStoragePermission returns true; a false return does nothing here.
     */
    fun openSaveDialog() {
        val dialog = SaveOptionsDialog(requireActivity(), {
            // Code 10 asks for an image and 13 for a PDF. These are the same codes that
            // observeData's observer acts on.
            if (captureImageActivity.checkStoragePermission(10)) {
                BiodataUtils.showProgressDialog(requireActivity())
                // The view is rendered and written to a file on IO. The code then switches back to
                // Main, because starting an activity and dismissing the dialog must happen on the
                // UI thread.
                CoroutineScope(Dispatchers.IO).launch {
                    val imagePath = BiodataUtils.saveViewAsImage(
                        binding.csMainThemeColor,
                        captureImageActivity,
                        biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        // If the fragment has lost its activity by then, no viewer is opened, but
                        // the progress dialog is still dismissed.
                        activity?.let { activity ->
                            val i = Intent(activity, OpenActivity::class.java)
                            // The path goes under "image_path" for both file kinds, and "is_image"
                            // tells OpenActivity which kind it is.
                            i.putExtra("image_path", imagePath)
                            i.putExtra("is_image", true)
                            activity.startActivity(i)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            }
        }, {
            if (captureImageActivity.checkStoragePermission(13)) {
                BiodataUtils.showProgressDialog(requireActivity())
                CoroutineScope(Dispatchers.IO).launch {
                    val filePath = BiodataUtils.saveViewAsPdf(
                        binding.csMainThemeColor,
                        captureImageActivity,
                        biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        activity?.let { activity ->
                            val i = Intent(activity, OpenActivity::class.java)
                            i.putExtra("image_path", filePath)
                            i.putExtra("is_image", false)
                            activity.startActivity(i)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            }
        })
        dialog.show()

    }

    /**
     * The picked color goes to txtName and, recursively, to every text under csMain.
     */
    fun showTextColorDialog() {
        val sheet = ColorPickerSheet(requireActivity()) { color ->
            binding.txtName.setTextColor(color)
            BiodataUtils.setTextColorRecursive(binding.csMain, color)

        }
        sheet.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    /**
     * The size is applied recursively under csMain only. The stored "pref_text_size" is not
     * updated here.
     */
    fun showTextSizeDialog() {
        val sheet =
            TextSizeSheet(requireActivity()) { size ->

                BiodataUtils.setTextSizeRecursive(binding.csMain, size)
            }
        sheet.show(requireActivity().supportFragmentManager, "Formate_Two")
    }

    /**
     * isAdvance chooses how the frame is recolored. isOnlyFrame chooses whether the picked
     * background is applied or the captured area is reset to white. The name and both photo
     * borders always take the picked color.
     */
    private fun showThemeColorDialog() {
        val sheet =
            ColorOptionSheet(requireActivity()) { selectedBackground, selectedColor, isAdvance, isOnlyFrame ->


                binding.txtName.setTextColor(selectedColor)
                binding.ivFirstImage.setBorderColor(selectedColor)
                binding.ivSecondImage.setBorderColor(selectedColor)
                if (isAdvance) {
                    // MULTIPLY scales each color channel of the frame by the picked color: white
                    // areas become the picked color and black areas stay black.
                    drawable.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY)
                } else {
                    // Clearing the filter first stops a MULTIPLY filter from an earlier pick
                    // staying on top of the new tint.
                    drawable.colorFilter = null
                    DrawableCompat.setTint(drawable, selectedColor)
                }
                if (!isOnlyFrame) {
                    binding.csMainThemeColor.background = selectedBackground
                } else {
                    binding.csMainThemeColor.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                }
                // Assigns the recolored drawable to csMain again so the frame shows the new color.
                binding.csMain.background = drawable
            }

        sheet.show(requireActivity().supportFragmentManager, "Formate_One")
    }

    fun observeData() {


        val permissionResult = captureImageActivity.getPermissionResult()
        // The observer is tied to this fragment's view, so it goes when the view does. It
        // renders the same view as openSaveDialog: 10 saves an image and 13 saves a PDF.
        permissionResult.observe(viewLifecycleOwner, { result ->
            BiodataUtils.showProgressDialog(requireActivity())
            if (result == 10) {
                CoroutineScope(Dispatchers.IO).launch {
                    // Same render-and-open flow as the image branch of openSaveDialog, started
                    // once the permission result arrives.
                    val imagePath = BiodataUtils.saveViewAsImage(
                        binding.csMainThemeColor,
                        captureImageActivity,
                        biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        activity?.let { activity ->
                            val i = Intent(activity, OpenActivity::class.java)
                            i.putExtra("image_path", imagePath)
                            i.putExtra("is_image", true)
                            activity.startActivity(i)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            } else if (result == 13) {
                CoroutineScope(Dispatchers.IO).launch {
                    // PDF counterpart of the branch above; the viewer gets "is_image" set to
                    // false.
                    val filePath = BiodataUtils.saveViewAsPdf(
                        binding.csMainThemeColor,
                        captureImageActivity,
                        biodataUser.uid
                    )
                    withContext(Dispatchers.Main) {
                        activity?.let { activity ->
                            val i = Intent(activity, OpenActivity::class.java)
                            i.putExtra("image_path", filePath)
                            i.putExtra("is_image", false)
                            activity.startActivity(i)
                        }
                        BiodataUtils.dismissProgressDialog()
                    }
                }
            }
        })
    }

    /**
     * Capitalizes only the first letter of the name, so "xyz" becomes "Xyz". fullNameValue must
     * not be empty, because substring(0, 1) throws on an empty string.
     */
    fun bindUserData() {
        binding.txtName.text =
            biodataUser.fullNameValue.substring(0, 1).uppercase(Locale.ROOT) +
                    biodataUser.fullNameValue.substring(1)
        binding.tvTitle.text = biodataUser.biodataTitle


        // A photo is shown only when its file exists and its path is not empty. Otherwise the view
        // keeps the visibility set in the layout.
        if (BiodataUtils.fileExists(biodataUser.firstImage)) {
            if (!biodataUser.firstImage.equals("")) {
                binding.ivFirstImage.visibility = View.VISIBLE
                binding.ivFirstImage.setImageURI(Uri.parse(biodataUser.firstImage))
            }
        }
        if (BiodataUtils.fileExists(biodataUser.secondImage)) {
            if (!biodataUser.secondImage.equals("")) {
                binding.ivSecondImage.visibility = View.VISIBLE
                binding.ivSecondImage.setImageURI(Uri.parse(biodataUser.secondImage))
            }
        }




        // Clearing first keeps a repeat call from duplicating rows. Rows come from personal,
        // family and other details, in that order. An entry is kept only if its "value_text" is
        // non-blank after trimming, so a value of " " adds nothing.
        hints.clear()
        try {
            val jsonArray = JSONArray(biodataUser.personalDetails)
            // loop through the JSON array
            for (i in 0 until jsonArray.length()) {
                val value = jsonArray.getJSONObject(i).getString("value_text")
                if (!value.trim().equals("")) {
                    val hint = jsonArray.getJSONObject(i).getString("hint_text")
                    val value = jsonArray.getJSONObject(i).getString("value_text")

                    val hintData = HintData(hint, value)
                    hints.add(hintData)
                }
            }


            // All three arrays share one try block. If personalDetails fails to parse, family and
            // other details are skipped too, and the adapter gets whatever rows were added before
            // the failure.
            val jsonArrayFamily = JSONArray(biodataUser.familyDetails)
            // loop through the JSON array
            for (i in 0 until jsonArrayFamily.length()) {
                val value = jsonArrayFamily.getJSONObject(i).getString("value_text")
                if (!value.trim().equals("")) {
                    val hint = jsonArrayFamily.getJSONObject(i).getString("hint_text")
                    val value = jsonArrayFamily.getJSONObject(i).getString("value_text")

                    val hintData = HintData(hint, value)
                    hints.add(hintData)
                }
            }


            val jsonArrayOther = JSONArray(biodataUser.otherDetails)
            // loop through the JSON array
            for (i in 0 until jsonArrayOther.length()) {
                val value = jsonArrayOther.getJSONObject(i).getString("value_text")
                if (!value.trim().equals("")) {
                    val hint = jsonArrayOther.getJSONObject(i).getString("hint_text")
                    val value = jsonArrayOther.getJSONObject(i).getString("value_text")

                    val hintData = HintData(hint, value)
                    hints.add(hintData)
                }
            }
        } catch (e: JSONException) {
            // The exception message is logged and binding carries on with the partial list.
            AppLogger.log("HomeFragment: ", e.message!!)
        }
        // The adapter is rebuilt on each call from the filled list, so the list reflects the
        // current hints.
        firstBiodataAdapter = HintFormatAdapter(
            requireActivity(), hints, 1
        )
        binding.recPersonal.setAdapter(firstBiodataAdapter)
    }
}
