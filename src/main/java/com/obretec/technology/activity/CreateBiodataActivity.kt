/*
 * Creates a new biodata record or edits an existing one. The record has a name field, four
 * editable titles, three reorderable sections of hint/value rows and two photos. The intent's "id"
 * extra picks the mode. For an existing id the stored JSON sections are parsed on a background
 * coroutine and added to the same lists the adapters already hold. Otherwise the default rows are
 * read from raw resources before the adapters are built. Dialogs change the lists or titles and
 * then notify the matching adapter. Saving turns each list into JSON, inserts or updates the row
 * on a plain thread, and restarts the home screen on a cleared task.
 */
package com.obretec.technology.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.obretec.technology.AppClass
import com.obretec.technology.model.HintData
import com.radhikatech.biodata.R
import app.ui.crop.ImageCropActivity
import app.userdata.UserData
import app.databinding.ActivityCreateBiodataBinding
import app.dialogs.EditFieldDialog
import app.dialogs.PhotoDialog
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listener.HintFocusListener
import org.json.JSONArray
import org.json.JSONException
import app.ui.HintEditAdapter
import app.util.AppLogger
import app.util.BiodataUtils
import app.util.ItemDragCallbacks
import app.util.showToast

/**
 * Acts as the HintFocusListener for all three adapters, so drag starts from any section arrive at
 * onStartDrag.
 */
class CreateBiodataActivity : ImageCropActivity(), HintFocusListener {

    private lateinit var binding: ActivityCreateBiodataBinding
    /**
     * Each adapter wraps one of the field lists by reference, so changes made to that list in
     * dialogs or on load show up once the adapter is notified.
     */
    private lateinit var personalAdapter: HintEditAdapter
    private lateinit var familyAdapter: HintEditAdapter
    private lateinit var otherAdapter: HintEditAdapter
    /**
     * Each helper is attached to one section's RecyclerView and drives row reordering through
     * ItemDragCallbacks built on that section's adapter.
     */
    private lateinit var personalTouchHelper: ItemTouchHelper
    private lateinit var familyTouchHelper: ItemTouchHelper
    private lateinit var otherTouchHelper: ItemTouchHelper

    /**
     * Chooses which photo slot the next crop result fills. It is set just before each pickImage
     * call and read in the crop-result observer.
     */
    private var pickingFirstPhoto = false
    /**
     * The create branch of onCreate reassigns these lists before setupRecyclerViews runs. After
     * that the adapters hold these exact instances, so later code changes them in place instead of
     * reassigning them.
     */
    private var personalFields = arrayListOf<HintData>()
    private var familyFields = arrayListOf<HintData>()
    private var otherFields = arrayListOf<HintData>()
    /**
     * Photo paths are saved exactly as held here. clearPhoto resets a path to empty, and an edit
     * load fills a path only when its file exists.
     */
    private var firstPhotoPath = ""
    private var secondPhotoPath = ""
    /**
     * Stays -1 in create mode. Any other value is the row id that findByUid loads and update
     * overwrites.
     */
    private var biodataId = -1
    private lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateBiodataBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The permission observer is registered here, before any photo click can ask for storage
        // permission with codes 14 or 15.
        setupAdBanner()
        observeCameraSelection()

        val extra = intent.extras
        if (extra != null) {
            // If the "id" key is missing, the value falls back to -1, which means create mode.
            biodataId = extra.getInt("id", -1)
        }
        if (biodataId != -1) {
            // Editing an existing biodata: load its stored sections and titles
            binding.btnCreateBio.text = resources.getString(R.string.txt_update)
            // Editing needs the row named by the intent's id. A null result from findByUid throws
            // here. The rows are read on IO and appended on the main thread to the existing list
            // objects rather than replacing them, because setupRecyclerViews hands these same
            // instances to the adapters.
            CoroutineScope(Dispatchers.IO).launch {
                val data = AppClass.getDatabaseDao()?.findByUid(biodataId)!!
                val personal = ArrayList<HintData>()
                val family = ArrayList<HintData>()
                val other = ArrayList<HintData>()
                // A single try covers all three arrays. A JSONException in the personal array
                // skips parsing of family and other. Rows already added to the temporary lists are
                // still shown below.
                try {

                    val personalDetailsJsonString = data.personalDetails
                    val personalDetailsJsonArray = JSONArray(personalDetailsJsonString)
                    for (i in 0 until personalDetailsJsonArray.length()) {
                        // Every element needs both "hint_text" and "value_text". A missing key
                        // makes getString throw JSONException and ends parsing as described above.
                        val hintText = personalDetailsJsonArray.getJSONObject(i).getString("hint_text")
                        val valueText = personalDetailsJsonArray.getJSONObject(i).getString("value_text")
                        val hint = HintData(hint_text = hintText, value_text = valueText)
                        personal.add(hint)
                    }

                    val familyDetailsJsonString = data.familyDetails
                    val familyDetailsJsonArray = JSONArray(familyDetailsJsonString)
                    for (i in 0 until familyDetailsJsonArray.length()) {
                        val hintText = familyDetailsJsonArray.getJSONObject(i).getString("hint_text")
                        val valueText = familyDetailsJsonArray.getJSONObject(i).getString("value_text")
                        val hint = HintData(hint_text = hintText, value_text = valueText)
                        family.add(hint)
                    }

                    val otherDetailsJsonString = data.otherDetails
                    val otherDetailsJsonArray = JSONArray(otherDetailsJsonString)
                    for (i in 0 until otherDetailsJsonArray.length()) {
                        val hintText = otherDetailsJsonArray.getJSONObject(i).getString("hint_text")
                        val valueText = otherDetailsJsonArray.getJSONObject(i).getString("value_text")
                        val hint = HintData(hint_text = hintText, value_text = valueText)
                        other.add(hint)
                    }
                } catch (e: JSONException) {
                    AppLogger.log("HomeFragment: ", e.message!!)
                }
                // This block runs on the main thread only after onCreate has returned, so
                // setupRecyclerViews has already created the adapters it notifies.
                withContext(Dispatchers.Main) {
                    personalFields.addAll(personal)
                    familyFields.addAll(family)
                    otherFields.addAll(other)
                    personalAdapter.notifyDataSetChanged()
                    familyAdapter.notifyDataSetChanged()
                    otherAdapter.notifyDataSetChanged()
                    // A photo is restored only if a file exists at the stored path. If not, the
                    // path field stays empty, so a later update stores that photo as cleared.
                    if (isFileExists(data.firstImage) && data.firstImage != "") {
                        firstPhotoPath = data.firstImage
                        binding.imageView.setImageURI(Uri.parse(data.firstImage))
                        binding.ivCamera1.visibility = View.VISIBLE
                    }
                    if (isFileExists(data.secondImage) && data.secondImage != "") {
                        secondPhotoPath = data.secondImage
                        binding.ivSecondImage.setImageURI(Uri.parse(data.secondImage))
                        binding.ivCamera2.visibility = View.VISIBLE
                    }
                    // The stored name label is put back as the field's hint, and the stored name
                    // goes in as its text.
                    binding.edtHintName.hint = data.fullNameHint
                    binding.edtNameValue.setText(data.fullNameValue)
                    binding.tvPersonalTitle.text = data.personalTitle
                    binding.tvFamilyTitle.text = data.familyTitle
                    binding.tvOtherTitle.text = data.otherTitle
                    binding.tvBiodataTitle.text = data.biodataTitle
                }
            }
        } else {
            // Fresh default rows for a new biodata. These reassignments come before
            // setupRecyclerViews, so the adapters are built on these lists.
            personalFields =
                BiodataUtils.readHints(resources.openRawResource(R.raw.personal_data), resources)
            familyFields =
                BiodataUtils.readHints(resources.openRawResource(R.raw.family_data), resources)
            otherFields =
                BiodataUtils.readHints(resources.openRawResource(R.raw.other_data), resources)
        }

        // Must run after the lists are final, because each adapter captures its list when it is
        // constructed.
        setupRecyclerViews()
        setupClickListeners()

        // The crop result fills the slot chosen by pickingFirstPhoto. Its file path is stored so
        // that isFileExists can find the image on a later edit load.
        getCropResult().observe(this) { uri ->
            if (pickingFirstPhoto) {
                firstPhotoPath = uri.path!!
                binding.imageView.setImageURI(uri)
                binding.ivCamera1.visibility = View.VISIBLE
            } else {
                secondPhotoPath = uri.path!!
                binding.ivSecondImage.setImageURI(uri)
                binding.ivCamera2.visibility = View.VISIBLE
            }
        }
    }

    private fun setupRecyclerViews() {
        (binding.resPersonal.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Tapping a row opens showFieldOptions with section code 1. Codes 2 and 3 below mark the
        // family and other sections.
        personalAdapter = HintEditAdapter(this, personalFields, this) { position ->
            showFieldOptions(personalFields, position, 1)
        }
        personalTouchHelper = ItemTouchHelper(ItemDragCallbacks(personalAdapter))
        personalTouchHelper.attachToRecyclerView(binding.resPersonal)
        binding.resPersonal.adapter = personalAdapter

        (binding.resFamily.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        familyAdapter = HintEditAdapter(this, familyFields, this) { position ->
            showFieldOptions(familyFields, position, 2)
        }
        familyTouchHelper = ItemTouchHelper(ItemDragCallbacks(familyAdapter))
        familyTouchHelper.attachToRecyclerView(binding.resFamily)
        binding.resFamily.adapter = familyAdapter

        (binding.resOthers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        otherAdapter = HintEditAdapter(this, otherFields, this) { position ->
            showFieldOptions(otherFields, position, 3)
        }
        otherTouchHelper = ItemTouchHelper(ItemDragCallbacks(otherAdapter))
        otherTouchHelper.attachToRecyclerView(binding.resOthers)
        binding.resOthers.adapter = otherAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupClickListeners() {
        with(binding) {
            // The name field's end icon opens the rename dialog for the name hint, which is title
            // position 0.
            edtHintName.setEndIconOnClickListener { onNameHintClick(it) }
            tvPersonalTitle.setOnClickListener { onPersonalTitleClick(it) }
            tvFamilyTitle.setOnClickListener { onFamilyTitleClick(it) }
            tvOtherTitle.setOnClickListener { onOtherTitleClick(it) }
            tvBiodataTitle.setOnClickListener { onBiodataTitleClick(it) }
            imageView.setOnClickListener { onFirstPhotoPickClick(it) }
            ivSecondImage.setOnClickListener { onSecondPhotoPickClick(it) }
            ivCamera1.setOnClickListener { onFirstPhotoClick(it) }
            ivCamera2.setOnClickListener { onSecondPhotoClick(it) }
            txtAddPersoDetail.setOnClickListener { onAddPersonalFieldClick(it) }
            txtAddFamilyDetail.setOnClickListener { onAddFamilyFieldClick(it) }
            txtAddOtherDetail.setOnClickListener { onAddOtherFieldClick(it) }
            btnCreateBio.setOnClickListener { onSaveClick(it) }
        }
    }

    private fun onNameHintClick(view: View) {
        showUpdateDialog(
            0,
            binding.edtHintName.hint.toString(),
            resources.getString(R.string.msg_rename_or_delete_field)
        )
    }

    private fun onPersonalTitleClick(view: View) {
        showUpdateDialog(
            1, binding.tvPersonalTitle.text.toString(),
            resources.getString(R.string.personal_update_title)
        )
    }

    private fun onFamilyTitleClick(view: View) {
        showUpdateDialog(
            2, binding.tvFamilyTitle.text.toString(),
            resources.getString(R.string.family_update_title)
        )
    }

    private fun onOtherTitleClick(view: View) {
        showUpdateDialog(
            3, binding.tvOtherTitle.text.toString(),
            resources.getString(R.string.other_title)
        )
    }

    private fun onBiodataTitleClick(view: View) {
        showUpdateDialog(
            4, binding.tvBiodataTitle.text.toString(),
            resources.getString(R.string.biodata_title)
        )
    }

    // Request codes 14 and 15 stand for the first and the second photo
    private fun onFirstPhotoPickClick(view: View) {
        // Picking starts right away only when the permission check passes. observeCameraSelection
        // handles a permission result posted with code 14 the same way.
        if (checkStoragePermission(14)) {
            pickingFirstPhoto = true
            pickImage("image/*")
        }
    }

    private fun onSecondPhotoPickClick(view: View) {
        // Code 15 is the second-photo counterpart to code 14 above.
        if (checkStoragePermission(15)) {
            pickingFirstPhoto = false
            pickImage("image/*")
        }
    }

    /**
     * The camera icon is shown only after a photo is set. It opens PhotoDialog with the current
     * path so the user can replace or clear that photo.
     */
    private fun onFirstPhotoClick(view: View) {
        showPhotoPicker(firstPhotoPath, true)
    }

    private fun onSecondPhotoClick(view: View) {
        showPhotoPicker(secondPhotoPath, false)
    }

    private fun onAddPersonalFieldClick(view: View) {
        // "XX" in the message is replaced, case-sensitively, by the lowercased section title. For
        // example, a title of "Family Details" gives "family details" in the prompt.
        showAddFieldDialog(
            personalFields, 1,
            resources.getString(R.string.msg_add_new_field).replace(
                "XX",
                binding.tvPersonalTitle.text.toString().lowercase(), false
            )
        )
    }

    private fun onAddFamilyFieldClick(view: View) {
        showAddFieldDialog(
            familyFields, 2,
            resources.getString(R.string.msg_add_new_field).replace(
                "XX",
                binding.tvFamilyTitle.text.toString().lowercase(), false
            )
        )
    }

    private fun onAddOtherFieldClick(view: View) {
        showAddFieldDialog(
            otherFields, 3,
            resources.getString(R.string.msg_add_new_field).replace(
                "XX",
                binding.tvOtherTitle.text.toString().lowercase(), false
            )
        )
    }

    private fun onSaveClick(view: View) {
        // If validation fails, the button stays enabled and nothing is written.
        if (validateForm()) {
            // One save per screen: a second tap while the row is written would add it twice.
            binding.btnCreateBio.isEnabled = false
            BiodataUtils.hideKeyboard(this)
            // An id other than -1 updates the loaded row. Otherwise a new row is inserted.
            val saveThread: Thread = if (biodataId != -1) {
                Thread { updateBiodataInBackground() }
            } else {
                Thread { saveNewBiodataInBackground() }
            }
            saveThread.start()
        }
    }

    /**
     * Reads the current titles, the name hint and the name text, and turns each section list into
     * JSON with hintsToJson. Reusing biodataId makes update target the row that was loaded.
     */
    private fun updateBiodataInBackground() {
        val mainTitle = binding.tvBiodataTitle.text.toString()
        val nameHint = binding.edtHintName.hint.toString()
        val hintNameValue = binding.edtNameValue.text.toString()
        val pTitle = binding.tvPersonalTitle.text.toString()
        val pValues = BiodataUtils.hintsToJson(personalFields)
        val fTitle = binding.tvFamilyTitle.text.toString()
        val fValues = BiodataUtils.hintsToJson(familyFields)
        val oTitle = binding.tvOtherTitle.text.toString()
        val oValues = BiodataUtils.hintsToJson(otherFields)
        val data = UserData(
            biodataId,
            mainTitle,
            nameHint,
            hintNameValue,
            pTitle,
            pValues,
            fTitle,
            fValues,
            oTitle,
            oValues,
            firstPhotoPath,
            secondPhotoPath
        )
        // If getDatabaseDao() returns null, the ?. skips the write, but the code still navigates
        // home.
        AppClass.getDatabaseDao()?.update(data)
        val intent = Intent(this, HomeActivity::class.java)
        // NEW_TASK together with CLEAR_TASK starts HomeActivity on a fresh task, so the back
        // button cannot return to this screen or to the screens below it.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Builds the same fields as updateBiodataInBackground, but passes 0 as the id and calls insert
     * instead of update.
     */
    private fun saveNewBiodataInBackground() {
        val mainTitle = binding.tvBiodataTitle.text.toString()
        val nameHint = binding.edtHintName.hint.toString()
        val hintNameValue = binding.edtNameValue.text.toString()
        val pTitle = binding.tvPersonalTitle.text.toString()
        val pValues = BiodataUtils.hintsToJson(personalFields)
        val fTitle = binding.tvFamilyTitle.text.toString()
        val fValues = BiodataUtils.hintsToJson(familyFields)
        val oTitle = binding.tvOtherTitle.text.toString()
        val oValues = BiodataUtils.hintsToJson(otherFields)
        val data = UserData(
            0,
            mainTitle,
            nameHint,
            hintNameValue,
            pTitle,
            pValues,
            fTitle,
            fValues,
            oTitle,
            oValues,
            firstPhotoPath,
            secondPhotoPath
        )
        AppClass.getDatabaseDao()?.insert(data)
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Counts rows with a non-empty value across all three sections. The name must be filled first,
     * then at least 5 values are needed. For example, a filled name with 3 personal and 1 family
     * value gives a count of 4, which shows the toast and returns false.
     */
    private fun validateForm(): Boolean {
        var count = 0
        personalFields.forEach { field ->
            if (field.value_text.isNotEmpty()) {
                count += 1
            }
        }
        familyFields.forEach { field ->
            if (field.value_text.isNotEmpty()) {
                count += 1
            }
        }
        otherFields.forEach { field ->
            if (field.value_text.isNotEmpty()) {
                count += 1
            }
        }

        // An empty name is checked first. It sets an error on the field and focuses it, and the
        // value count is not reported.
        return if (binding.edtNameValue.text.toString().isEmpty()) {
            binding.edtNameValue.error = resources.getString(R.string.plz_enter_field)
            binding.edtNameValue.requestFocus()
            false
        } else if (count < 5) {
            showToast(resources.getString(R.string.error_message_add_minimum))
            false
        } else
            TextUtils.isEmpty("")
    }

    // loc: 1 = personal, 2 = family, 3 = other section
    @SuppressLint("NotifyDataSetChanged")
    private fun showAddFieldDialog(
        dataArray: ArrayList<HintData>,
        loc: Int,
        message: String
    ) {
        // Opens with an empty input. The first callback, on cancel, does nothing. The second adds
        // the typed text as a hint with an empty value at the end of the list.
        EditFieldDialog(this, message,
            "",
            resources.getString(R.string.txt_addField), resources.getString(R.string.str_cancel),
            { }, { textValue ->
                dataArray.add(HintData(textValue, ""))
                when (loc) {
                    1 -> {
                        // Focus moves to the new last row. For example, a list of 7 rows gets the
                        // new row at index 7, and that index is focused.
                        personalAdapter.setFocusedPosition(dataArray.size - 1)
                        personalAdapter.notifyDataSetChanged()
                    }
                    2 -> {
                        familyAdapter.setFocusedPosition(dataArray.size - 1)
                        familyAdapter.notifyDataSetChanged()
                    }
                    3 -> {
                        otherAdapter.setFocusedPosition(dataArray.size - 1)
                        otherAdapter.notifyDataSetChanged()
                    }
                }
            }).show()
    }

    /**
     * titlePosition 0 renames the name field's hint. 1 to 4 set the personal, family, other and
     * biodata titles. Only 0 uses the update-field button label.
     */
    private fun showUpdateDialog(titlePosition: Int, titleValue: String, messageValue: String) {
        // The input starts filled with the current title or hint, so the user edits it rather than
        // retyping it.
        EditFieldDialog(this, messageValue,
            titleValue,
            if (titlePosition == 0) {
                resources.getString(R.string.txt_update_field)
            } else {
                resources.getString(R.string.update_title)
            },
            resources.getString(R.string.str_cancel),
            { }, {
                    updatedTitle ->
                if (titlePosition == 0) {
                    binding.edtHintName.hint = updatedTitle
                } else {
                    when (titlePosition) {
                        1 -> {
                            binding.tvPersonalTitle.text = updatedTitle
                        }
                        2 -> {
                            binding.tvFamilyTitle.text = updatedTitle
                        }
                        3 -> {
                            binding.tvOtherTitle.text = updatedTitle
                        }
                        4 -> {
                            binding.tvBiodataTitle.text = updatedTitle
                        }
                    }
                }
            }
        ).show()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFieldOptions(dataArray: ArrayList<HintData>, position: Int, loc: Int) {
        // In this dialog the negative button deletes the row and the positive button renames the
        // hint. The dialog starts with the row's current hint_text.
        EditFieldDialog(this,
            resources.getString(R.string.msg_rename_or_delete_field),
            dataArray[position].hint_text,
            resources.getString(R.string.txt_update_field),
            resources.getString(R.string.txt_delete_field),
            {
                // Uses the position captured when the dialog opened, so the list must not be
                // reordered while the dialog is showing.
                dataArray.removeAt(position)
                when (loc) {
                    1 -> {
                        // After a delete, focus moves to the row above. Deleting at position 3
                        // focuses 2, while deleting at 0 keeps focus at 0 on the new first row.
                        personalAdapter.setFocusedPosition(if (position == 0) position else position - 1)
                        personalAdapter.notifyDataSetChanged()
                    }
                    2 -> {
                        familyAdapter.setFocusedPosition(if (position == 0) position else position - 1)
                        familyAdapter.notifyDataSetChanged()
                    }
                    3 -> {
                        otherAdapter.setFocusedPosition(if (position == 0) position else position - 1)
                        otherAdapter.notifyDataSetChanged()
                    }
                }
            }, {
                // Renaming changes only the hint. The row's value_text and its position stay the
                // same.
                dataArray[position].hint_text = it
                when (loc) {
                    1 -> {
                        personalAdapter.setFocusedPosition(position)
                        personalAdapter.notifyDataSetChanged()
                    }
                    2 -> {
                        familyAdapter.setFocusedPosition(position)
                        familyAdapter.notifyDataSetChanged()
                    }
                    3 -> {
                        otherAdapter.setFocusedPosition(position)
                        otherAdapter.notifyDataSetChanged()
                    }
                }
            }
        ).show()
    }

    private fun showPhotoPicker(photoPath: String, isFirstPhoto: Boolean) {
        // The first callback picks a new image for the same slot. The second clears that slot
        // through clearPhoto.
        PhotoDialog(this, photoPath,
            {
                pickingFirstPhoto = isFirstPhoto
                pickImage("image/*")
            }, {
                clearPhoto(isFirstPhoto)
            }
        ).show()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        personalTouchHelper.startDrag(viewHolder)
        familyTouchHelper.startDrag(viewHolder)
        otherTouchHelper.startDrag(viewHolder)
    }

    /**
     * Puts back the placeholder drawable, hides the camera icon and empties the path, so the next
     * save stores no photo for that slot.
     */
    fun clearPhoto(isFirstPhoto: Boolean) {
        if (isFirstPhoto) {
            binding.imageView.setImageResource(R.drawable.background_camera)
            binding.ivCamera1.visibility = View.GONE
            firstPhotoPath = ""
        } else {
            binding.ivSecondImage.setImageResource(R.drawable.background_camera)
            binding.ivCamera2.visibility = View.GONE
            secondPhotoPath = ""
        }
    }

    fun isFileExists(imagePath: String): Boolean {
        // Used only when restoring stored photo paths during an edit load.
        return File(imagePath).exists()
    }

    fun setupAdBanner() {
        // The banner uses the ad unit key from resources at a 50dp height and is added to the
        // banner container.
        adView = AdView(
            this,
            resources.getString(R.string.FACEBOO_BANNER_ADUNIT_KEY),
            AdSize.BANNER_HEIGHT_50
        )
        binding.bannerFacebookAds.addView(adView)

        val adListener: AdListener = object : AdListener {
            override fun onAdClicked(ad: Ad) {

            }

            override fun onLoggingImpression(ad: Ad) {

            }

            // The advertisement placeholder text is hidden both when the ad loads and when it
            // fails, so it never stays on screen after a response.
            override fun onAdLoaded(ad: Ad) {
                binding.txtAdvertisement.visibility = View.GONE
            }

            override fun onError(ad: Ad, adError: AdError) {
                binding.txtAdvertisement.visibility = View.GONE
            }
        }
        val loadAdConfig = adView.buildLoadAdConfig().withAdListener(adListener)
        adView.loadAd(loadAdConfig.build())
    }

    fun observeCameraSelection() {
        // Codes 14 and 15 match the codes sent by onFirstPhotoPickClick and
        // onSecondPhotoPickClick. They set the photo slot and start the pick, and any other code
        // is ignored.
        getPermissionResult().observe(this) { result ->
            when (result) {
                14 -> {
                    pickingFirstPhoto = true
                    pickImage("image/*")
                }
                15 -> {
                    pickingFirstPhoto = false
                    pickImage("image/*")
                }
            }
        }
    }
}
