/*
 * Lists the .jpg files in the app-named folder under the public Downloads directory and lets the
 * user open, rename, share or delete each one. setAdapter scans the folder on an IO coroutine,
 * fills items, then on the main thread builds the adapter, whose callbacks all receive a row
 * position into items. The rename and delete dialogs change the file on disk first, then update
 * items and the adapter on the main thread. updateEmptyView must run after items changes so the
 * empty view matches the list.
 */
package app.download.fragments

import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapter.BiodataAdapter
import app.biodata.home.DownloadFragment
import app.databinding.FragmentImageBinding
import app.dialogs.ConfirmDialog
import app.dialogs.EditFieldDialog
import app.util.BiodataUtils
import app.util.ToastUtils
import com.radhikatech.biodata.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.BiodataItem
import java.io.File

class ImageFragment : DownloadFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentImageBinding
    /**
     * Assigned only inside setAdapter's main-thread block, so the rename and delete callbacks,
     * which come from this adapter, find it set.
     */
    private lateinit var downloadAdapter: BiodataAdapter
    /**
     * Filled on an IO thread during the scan, then read and changed on the main thread.
     */
    private val items = ArrayList<BiodataItem>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentImageBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scan runs only when checkStoragePermission(10) returns true; otherwise the list
        // stays unset and the empty view is not updated.
        if (downloadActivity.checkStoragePermission(10)) {
            if (isAdded) {
                setAdapter()
            }
        }
    }

    private fun setAdapter() {
        // Clearing first keeps a repeated call from listing each file twice.
        items.clear()
        CoroutineScope(Dispatchers.IO).launch {
            val path =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val appName = resources.getString(R.string.app_name)
            // listFiles returns null when the folder is missing or unreadable, so the loop is
            // skipped and the empty view shows.
            val files = File(path, appName).listFiles()
            files?.forEach { file ->
                if (file.absolutePath.endsWith(".jpg")) {
                    // id and type are always 0 here; the modification time is kept as a
                    // millisecond string.
                    items.add(BiodataItem(0, file.name, 0, file.absolutePath,file.lastModified().toString()))
                }
            }
            withContext(Dispatchers.Main) {
                // The fragment may have been detached during the scan, and requireActivity would
                // then throw.
                if (isAdded) {
                    // The first and last callbacks both open the image in a viewer.
                    downloadAdapter =BiodataAdapter(requireActivity(),
                        items,
                        { position ->
                            BiodataUtils.openImage(File(items[position].path), requireActivity())
                        },
                        { position ->
                            showRenameDialog(items[position], position)
                        },
                        { position ->
                            BiodataUtils.shareImage(items[position].path, requireActivity())
                        },
                        { position ->
                            openDeleteDialog(position)
                        },
                        { position ->
                            BiodataUtils.openImage(File(items[position].path), requireActivity())
                        }
                    )
                    binding.recyclerView.adapter = downloadAdapter
                    updateEmptyView()
                }
            }
        }
    }

    fun updateEmptyView() {
        // Shown only when items is empty, e.g. size 0 gives VISIBLE and size 3 gives GONE.
        binding.emptyView.visibility = if (items.size > 0) View.GONE else View.VISIBLE
    }

    /**
     * position indexes items, the same list the adapter was built from.
     */
    fun openDeleteDialog(position: Int) {
        val deleteDialog = ConfirmDialog(requireActivity(),
            getString(R.string.txt_delete_discreption),
            getString(R.string.text_okay),
            getString(R.string.str_cancel),
            {
                try {
                    CoroutineScope(Dispatchers.IO).launch {
                        val file = File(items[position].path)
                        // delete returns false when the file cannot be removed; the list is then
                        // left as it was and no message is shown.
                        if (file.delete()) {
                            // The entry is removed only after the file is really gone, so the list
                            // never drops a file still on disk; the list changes on the main thread.
                            withContext(Dispatchers.Main) {
                                items.removeAt(position)
                                // The whole list is rebound because every row after the removed
                                // one shifts up by one position.
                                downloadAdapter.notifyDataSetChanged()
                                updateEmptyView()
                            }
                        }
                    }
                } catch (e: SecurityException) {
                    ToastUtils.showToast(
                        requireActivity(),
                        resources.getString(R.string.text_somthingwrong)
                    )
                }
            })
        deleteDialog.show()
    }


    private fun showRenameDialog(item: BiodataItem, position: Int) {
        val renameDialog = EditFieldDialog(requireActivity(),
            "Rename field",
            item.name.replace(".jpg", ""),
            resources.getString(R.string.textsave),
            resources.getString(R.string.str_cancel),
            {},
            { submittedText ->
                CoroutineScope(Dispatchers.IO).launch {
                    val file = File(item.path)
                    // For path ".../Biodata/a.jpg" with name "a.jpg" and input "b", this gives
                    // ".../Biodata/b.jpg".
                    val newName = item.path.replace(item.name, "$submittedText.jpg")
                    val newFile = File(newName)
                    // Checking existence first means an existing file is never replaced; a failed
                    // renameTo shows the same already-exists message.
                    if (!newFile.exists() && file.renameTo(newFile)) {
                        // id and type carry over unchanged; the modification time is read from the
                        // renamed file.
                        val renamedItem =
                            BiodataItem(
                                item.id,
                                "$submittedText.jpg",
                                item.type,
                                newFile.path,
                                newFile.lastModified().toString()
                            )
                        // Keep the listed item in sync with the renamed file
                        item.id = renamedItem.id
                        item.name = renamedItem.name
                        item.path = renamedItem.path
                        item.lastModified = renamedItem.lastModified
                        CoroutineScope(Dispatchers.Main).launch {
                            // The fragment may have been left while the file was renamed.
                            if (!isAdded) return@launch
                            ToastUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.msg_rename_image_success)
                            )
                            // Only this row is rebound because its position does not change.
                            downloadAdapter.notifyItemChanged(position)
                        }
                    } else {
                        CoroutineScope(Dispatchers.Main).launch {
                            // The fragment may have been left while the file was renamed.
                            if (!isAdded) return@launch
                            ToastUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.msg_name_already_exists)
                            )
                        }
                    }
                }
            })
        renameDialog.show()
    }
}
