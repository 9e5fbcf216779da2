/*
 * Sets up ItemTouchHelper for vertical-only reordering with swipes and long-press drags turned
 * off, so a drag begins only through startDrag. onMove forwards each swap of adapter positions to
 * the listener. onSelectedChanged asks the listener to highlight the row once a drag starts, and
 * clearView asks it to clear that highlight after the drop. Returning true from onMove tells
 * ItemTouchHelper the move happened, so the listener has to have moved the item.
 */
package app.util

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.ui.HintEditAdapter

/**
 * Up/down drag of field rows. A drag starts from the row's handle (ItemTouchHelper.startDrag), not
 * from a long press; each step is handed to the listener, which moves the row in its list.
 */
class ItemDragCallbacks(private val listener: ItemDragListener) : ItemTouchHelper.Callback() {

    interface ItemDragListener {
        fun moveItem(fromPosition: Int, toPosition: Int)
        fun clearSelection(holder: HintEditAdapter.HintViewHolder?)
        fun highlightItem(holder: HintEditAdapter.HintViewHolder?)
    }

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    /**
     * The drag flags are UP or DOWN and the swipe flags are 0, so a row can't leave its column or
     * be swiped away.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        listener.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // This is also called with a null holder and the idle state when the drag ends, so the
        // check limits highlighting to the start of a drag.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder is HintEditAdapter.HintViewHolder) {
            listener.highlightItem(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    /**
     * super runs first to reset the dragged view's translation and elevation, then the listener
     * clears its selection.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is HintEditAdapter.HintViewHolder) {
            listener.clearSelection(viewHolder)
        }
    }
}
