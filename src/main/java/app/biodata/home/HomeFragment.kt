/*
 * Lists the biodata entries stored in the local database and lets the user create, edit, copy,
 * delete or pick a format for them, sometimes showing an interstitial before moving on. It also
 * checks a Firebase "admin" node for app version limits and may show an update dialog.
 * onViewCreated wires the create buttons and shows the language dialog on first run. Each onResume
 * rebuilds the adapter, reloads the rows and repeats the update check. biodataList is shared with
 * the adapter and is changed only on the main thread.
 */
package app.biodata.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentHomeBinding
import app.dialogs.ConfirmDialog
import app.util.PrefStore
import app.ui.BiodataAdapter
import app.userdata.UserData
import app.util.BiodataUtils
import app.util.ThemePreferences
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.obretec.technology.AppClass
import com.radhikatech.biodata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeFragment : DownloadFragment() {
    /**
     * Set in onCreateView, so every view method here must run after the view exists.
     */
    private lateinit var binding: FragmentHomeBinding
    private lateinit var biodataAdapter: BiodataAdapter
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced, and the adapter is then notified.
     */
    private val biodataList = ArrayList<UserData>()
    /**
     * Root reference of the default Firebase database. Only the "admin" child is read.
     */
    private val database: DatabaseReference = FirebaseDatabase.getInstance().reference

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is not
        // attached here.
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the list is rebuilt and reloaded and picks up
        // changes made on other screens.
        setupAdapter()
        checkForUpdates()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // The flag defaults to true and is stored as false before the dialog opens, so the
        // language dialog appears only once.
        if (AppClass.pref.getBoolean("pref_language_dialog", true)) {
            PrefStore.put(AppClass.pref, "pref_language_dialog", false)
            showLanguageDialog()
        }
    }

    private fun checkForUpdates() {
        // The network is read only when a device is online and a check is flagged. Otherwise the
        // update dialog relies on the version cached from the last read.
        if (BiodataUtils.isNetworkAvailable(requireContext()) && ThemePreferences.isUpdateCheckNeeded()) {
            database.child("admin").addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Cleared as soon as a snapshot arrives. Later resumes then skip both the
                    // fetch and the cached path until ThemePreferences flags a check again.
                    ThemePreferences.setUpdateCheckNeeded(false)
                    val minVersion = dataSnapshot.child("min_app_version").value
                    // Any min_app_version above 48 marks the update as forced, which removes the
                    // cancel label in showUpdateDialog.
                    // A missing min_app_version forces nothing.
                    PrefStore.put(AppClass.pref, "pref_is_force_update", minVersion != null && Integer.parseInt(minVersion.toString()) > 48)

                    // The value is stored as text, then read back and parsed. For example, 50
                    // becomes "50", then 50 > 48, and the dialog shows; 48 shows nothing. Text
                    // that is not numeric makes toInt throw.
                    val maxVersionValue = dataSnapshot.child("max_app_version").value
                    if (maxVersionValue != null) {
                        PrefStore.put(AppClass.pref, "pref_app_update", maxVersionValue.toString())
                        val appUpdate = AppClass.pref.getString("pref_app_update", "0")
                        val maxVersion = appUpdate?.let { appUpdate.toInt() }
                        if (maxVersion!! > 48) {
                            showUpdateDialog()
                        }
                    }
                }

                // Errors are ignored and the check flag stays set, so the next resume tries again.
                override fun onCancelled(databaseError: DatabaseError) {}
            })
        } else {
            // Offline example: a cached "49" with a check still flagged shows the dialog without a
            // network call.
            val appUpdate = AppClass.pref.getString("pref_app_update", "0")
            if (appUpdate != null && appUpdate.toInt() > 48 && ThemePreferences.isUpdateCheckNeeded()) {
                showUpdateDialog()
            }
        }
    }

    private fun setupClickListeners() {
        binding.btnCreateBio.setOnClickListener { onCreateButtonClick(it) }
        binding.createBioFab.setOnClickListener { onCreateFabClick(it) }
    }

    private fun setupAdapter() {
        // The ad conditions short-circuit, so cycleFacebookInterstitial runs only when
        // shouldShowFacebookInterstitial is true. The boolean passed to loadInterstitialAd matches
        // the direct route: true pairs with openBiodataScreen, and false with openFormateScreen.
        val onEditClick: (Int) -> Unit = {
            if (BiodataUtils.shouldShowFacebookInterstitial() && BiodataUtils.cycleFacebookInterstitial() &&
                BiodataUtils.canShowInterstitial(requireActivity())
            ) {
                loadInterstitialAd(it, true)
            } else openBiodataScreen(it)
        }

        // The insert and the reload run on an IO coroutine, and the reload posts the new rows back
        // to the main thread itself.
        val onCopyClick: (UserData) -> Unit = {
            CoroutineScope(Dispatchers.IO).launch {
                // Reset the id so the copy is stored as a new entry
                it.uid = 0
                AppClass.getDatabaseDao()?.insert(it)
                loadAllBiodata()
            }
        }

        val onDeleteClick: (Int) -> Unit = { position ->
            confirmDelete(position)
        }

        val onSelectClick: (Int) -> Unit = {
            if (BiodataUtils.shouldShowFacebookInterstitial() && BiodataUtils.cycleFacebookInterstitial() &&
                BiodataUtils.canShowInterstitial(requireActivity())
            ) {
                loadInterstitialAd(it, false)
            } else openFormateScreen(it)
        }

        biodataAdapter = BiodataAdapter(
            requireActivity(),
            biodataList,
            onEditClick,
            onCopyClick,
            onDeleteClick,
            onSelectClick
        )

        binding.recBiodata.setAdapter(biodataAdapter)
        loadAllBiodata()
    }

    private fun onCreateButtonClick(view: View) {
        if (BiodataUtils.shouldShowFacebookInterstitial() && BiodataUtils.cycleFacebookInterstitial() &&
            BiodataUtils.canShowInterstitial(requireActivity())
        ) {
            // Position -1 is what both create buttons pass for a new entry, as opposed to the row
            // index used by edit.
            loadInterstitialAd(-1, true)
        } else openBiodataScreen(-1)
    }

    private fun onCreateFabClick(view: View) {
        if (BiodataUtils.shouldShowFacebookInterstitial() && BiodataUtils.cycleFacebookInterstitial() &&
            BiodataUtils.canShowInterstitial(requireActivity())
        ) {
            loadInterstitialAd(-1, true)
        } else openBiodataScreen(-1)
    }

    fun loadAllBiodata() {
        // The rows are read into a list of their own on the IO thread. The adapter's list is
        // replaced with them and the adapter notified on the main thread, so a later load simply
        // replaces an earlier one.
        CoroutineScope(Dispatchers.IO).launch {
            val userEntities = AppClass.getDatabaseDao()?.getAll()
            // Each DAO row is copied field by field into a UserData, in constructor order.
            val rows = ArrayList<UserData>()
            for (userEntity in userEntities!!) {
                rows.add(
                    UserData(
                        userEntity.uid,
                        userEntity.biodataTitle,
                        userEntity.fullNameHint,
                        userEntity.fullNameValue,
                        userEntity.personalTitle,
                        userEntity.personalDetails,
                        userEntity.familyTitle,
                        userEntity.familyDetails,
                        userEntity.otherTitle,
                        userEntity.otherDetails,
                        userEntity.firstImage,
                        userEntity.secondImage
                    )
                )
            }
            withContext(Dispatchers.Main) {
                biodataList.clear()
                biodataList.addAll(rows)
                updateEmptyView()
                biodataAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Shows the FAB when rows exist and the large create button when the list is empty. It is
     * called after every load and delete.
     */
    fun updateEmptyView() {
        if (biodataList.size > 0) {
            binding.createBioFab.visibility = View.VISIBLE
            binding.btnCreateBio.visibility = View.GONE
        } else {
            binding.createBioFab.visibility = View.GONE
            binding.btnCreateBio.visibility = View.VISIBLE
        }
    }

    fun confirmDelete(position: Int) {
        ConfirmDialog(
            requireActivity(),
            getString(R.string.txt_delete_discreption),
            getString(R.string.text_okay),
            getString(R.string.str_cancel)
        ) {
            // Runs only when the user confirms. The uid is read at position on the IO thread, and
            // the same index is removed from the list on the main thread afterwards.
            CoroutineScope(Dispatchers.IO).async {
                AppClass.getDatabaseDao()?.deleteByUid(biodataList[position].uid)

                withContext(Dispatchers.Main) {
                    biodataList.removeAt(position)
                    biodataAdapter.notifyDataSetChanged()
                    updateEmptyView()
                }
            }
        }.show()
    }

    fun showUpdateDialog() {
        // An empty cancel label is used when checkForUpdates stored the force flag.
        val cancelText = if (AppClass.pref.getBoolean("pref_is_force_update", false)) "" else getString(R.string.str_cancel)
        ConfirmDialog(
            requireActivity(),
            getString(R.string.updatediscri),
            getString(R.string.updateinstall),
            cancelText
        ) {
            // Confirming calls BiodataUtils.rateApp.
            BiodataUtils.rateApp(requireActivity())
        }.show()
    }
}
