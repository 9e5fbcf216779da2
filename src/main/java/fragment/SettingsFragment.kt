/*
 * Inflates the settings layout and, once the view exists, wires four rows by id. The language row
 * calls showLanguageDialog, and each of the other three rows starts its own activity through open.
 */
package fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.biodata.home.DownloadFragment
import com.obretec.technology.activity.ContactUsActivity
import com.obretec.technology.activity.FeedBackActivity
import com.obretec.technology.activity.HelpActivity
import com.radhikatech.biodata.R

/**
 * The Settings tab of HomeActivity: rows for the language dialog, Help, Contact us and Feedback.
 */
class SettingsFragment : DownloadFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_settings, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! turns a missing row id into a NullPointerException as soon as the view is
        // created, instead of a row that silently does nothing.
        view.findViewById<View>(R.id.rowLanguage)!!.setOnClickListener { showLanguageDialog() }
        view.findViewById<View>(R.id.rowHelp)!!.setOnClickListener { open(HelpActivity::class.java) }
        view.findViewById<View>(R.id.rowContactUs)!!.setOnClickListener { open(ContactUsActivity::class.java) }
        view.findViewById<View>(R.id.rowFeedback)!!.setOnClickListener { open(FeedBackActivity::class.java) }
    }

    /**
     * Builds an explicit Intent from requireContext, which throws IllegalStateException if the
     * fragment is no longer attached.
     */
    private fun open(screen: Class<*>) = startActivity(Intent(requireContext(), screen))
}
