package listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Told when the drag handle of a field row is touched, so the host can start dragging that row.
 */
interface HintFocusListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
