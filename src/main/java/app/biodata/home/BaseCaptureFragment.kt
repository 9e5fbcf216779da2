/*
 * Gives each subclass a typed reference to its host activity, set on attach; any host that is not
 * a CaptureImageActivity makes the cast throw.
 */
package app.biodata.home

import android.content.Context
import androidx.fragment.app.Fragment
import com.obretec.technology.activity.CaptureImageActivity

abstract class BaseCaptureFragment:Fragment() {
    lateinit var captureImageActivity: CaptureImageActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        captureImageActivity=activity as CaptureImageActivity
    }

}
