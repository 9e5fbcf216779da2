/*
 * Lists the PDF files in a "PDF" folder inside an app-named folder under the public Downloads
 * directory, and lets the user open, rename, share or delete them. Scanning, renaming and deleting
 * run in coroutines on Dispatchers.IO. The shared items list, the adapter and the views are then
 * updated on the main thread. Every row action turns a position into an entry of that same items
 * list, which the adapter also displays.
 */
package app.download.fragments

import adapter.BiodataAdapter
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.radhikatech.biodata.R
import app.biodata.home.DownloadFragment
import app.databinding.FragmentPdfBinding
import app.dialogs.ConfirmDialog
import app.dialogs.EditFieldDialog
import model.BiodataItem
import app.util.BiodataUtils
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PdfFragment : DownloadFragment() {
    private lateinit var binding: FragmentPdfBinding
    /**
     * Filled by the scan coroutine and read by the adapter and every callback. Positions passed to
     * the dialogs index into this list.
     */
    private val items = ArrayList<BiodataItem>()
    /**
     * Assigned only in loadPdfFiles, after a scan finishes while the fragment is attached. The
     * rename and delete paths notify it, so they rely on that assignment having happened.
     */
    private lateinit var downloadAdapter: BiodataAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater, not the inflater parameter, and without
        // attaching to the container.
        binding = FragmentPdfBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Files are listed only when checkStoragePermission(10) reports true and the fragment is
        // attached.
        if (downloadActivity.checkStoragePermission(10)) {
            if (isAdded) {
                loadPdfFiles()
            }
        }
    }

    fun updateEmptyState() {
        // The empty view shows only when the list holds zero items.
        if (items.size > 0) {
            binding.emptyView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * The position is read again on the IO thread after the user confirms, so it must still point
     * at the same entry by then.
     */
    fun showDeleteDialog(position: Int) {
        val confirmDialog = ConfirmDialog(
            requireActivity(),
            getString(R.string.txt_delete_discreption),
            getString(R.string.text_okay),
            getString(R.string.str_cancel)

        ) {
            try {
                CoroutineScope(Dispatchers.IO).launch {
                    val fDelete = File(items[position].path)
                    // If the delete returns false, nothing is changed and no message is shown.
                    if (fDelete.delete()) {
                        // The list, the adapter and views are touched only on the main thread.
                        withContext(Dispatchers.Main) {
                            items.removeAt(position)
                            downloadAdapter.notifyDataSetChanged()
                            updateEmptyState()
                        }
                    }
                }
            } catch (e: SecurityException) {
                ToastUtils.showToast(
                    requireActivity(),
                    resources.getString(R.string.text_somthingwrong)
                )
            }
        }
        confirmDialog.show()
    }

    private fun showRenameDialog(item: BiodataItem) {
        // The current name is offered without its ".pdf" ending, and ".pdf" is added back to
        // whatever the user enters.
        val editFieldDialog = EditFieldDialog(requireActivity(),
            "Rename field",
            item.name.replace(".pdf", ""),
            resources.getString(R.string.textsave),
            resources.getString(R.string.str_cancel),
            {},
            {
                CoroutineScope(Dispatchers.IO).launch {
                    val fFrom = File(item.path)
                    val fTo =
                        File(item.path.replace(item.name, it + ".pdf"))
                    // An existing target and a failed rename lead to the same branch, which shows
                    // the name-exists message.
                    if (!fTo.exists() && fFrom.renameTo(fTo)) {
                        val updated = BiodataItem(
                            item.id,
                            "$it.pdf",
                            item.type,
                            fTo.path,
                            fTo.lastModified().toString()
                        ).also {
                            // The new values are copied into the existing object. Because the
                            // adapter's list holds this same object, the notify below shows the
                            // new name without replacing the entry.
                            item.id = it.id
                            item.name = it.name
                            item.path = it.path
                            item.lastModified = it.lastModified
                        }
                        withContext(Dispatchers.Main) {
                            // The fragment may have been left while the file was renamed.
                            if (!isAdded) return@withContext
                            ToastUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.msg_rename_pdf_success)
                            )
                            downloadAdapter.notifyDataSetChanged()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            // The fragment may have been left while the file was renamed.
                            if (!isAdded) return@withContext
                            ToastUtils.showToast(
                                requireActivity(),
                                resources.getString(R.string.msg_name_already_exists)
                            )
                        }
                    }
                }
            })
        editFieldDialog.show()
    }

    private fun loadPdfFiles() {
        // Cleared on the calling thread before the scan starts, so entries from an earlier scan
        // are not repeated.
        items.clear()
        CoroutineScope(Dispatchers.IO).launch {

            val outputPath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            ).toString() + "/" + resources.getString(R.string.app_name)
            // listFiles returns null when the folder is missing or cannot be read. The list then
            // stays empty and the empty view is shown.
            File(outputPath, "PDF").listFiles()?.forEach {
                // The match is case-sensitive, so a file named "x.PDF" is skipped.
                if (it.absolutePath.endsWith(".pdf")) {
                    items.add(
                        BiodataItem(
                            0,
                            it.name,
                            1,
                            it.absolutePath,
                            it.lastModified().toString()
                        )
                    )
                }
            }

            withContext(Dispatchers.Main) {
                if (isAdded) {
                    // Each of the five callbacks receives a row position. The first and last both
                    // open the PDF, and the share callback passes the PDF's path to shareImage.
                    downloadAdapter = BiodataAdapter(requireActivity(),
                        items,
                        {
                            BiodataUtils.openPdf(requireActivity(),items[it].path)
                        },{
                            showRenameDialog(items[it])
                        },{
                            BiodataUtils.shareImage(items[it].path,requireActivity())
                        },{
                            showDeleteDialog(it)
                        },{
                            BiodataUtils.openPdf(requireActivity(),items[it].path)
                        })
                    // Every scan builds a new adapter and attaches it here.
                    binding.recyclerView.adapter = downloadAdapter
                    updateEmptyState()
                }
            }
        }
    }
}
