/*
 * Reports which item a SnapHelper settles on as a RecyclerView scrolls, and calls the listener
 * only when that position changes. NotifyMode chooses whether the check runs on every scroll step
 * or only once scrolling goes idle. The last reported position is kept, so repeated events for the
 * same item are swallowed.
 */
package com.peldenix.gdny.fifteen_qna.list.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapScrollListener(
        private val snapHelper: SnapHelper,
        private var listener: SnapPositionListener? = null,
        private var behavior: NotifyMode = NotifyMode.NOTIFY_ON_SCROLL): RecyclerView.OnScrollListener() {

    // Fields
    private var lastPosition = -1

    // RecyclerView.OnScrollListener

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (behavior == NotifyMode.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle events carry no movement, so both flags are false.
            dispatchSnapChange(recyclerView, false,false)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (behavior == NotifyMode.NOTIFY_ON_SCROLL) {
            // scrolled is true for any movement and animate only for right or down movement; for
            // example, dy = 12 gives true, true and dy = -12 gives true, false.
            dispatchSnapChange(recyclerView, dx!=0 || dy!=0, dx>0 || dy>0)
        }
    }

    // Private

    private fun dispatchSnapChange(view: RecyclerView, scrolled: Boolean, animate: Boolean) {
        val position = findSnapPosition(view)
        // NO_POSITION is skipped and does not overwrite lastPosition.
        if (lastPosition != position && position != RecyclerView.NO_POSITION) {
            listener?.onSnapPositionChange(position, scrolled, animate)
            // The position is recorded even when no listener is set.
            lastPosition = position
        }
    }

    private fun findSnapPosition(view: RecyclerView): Int {
        view.layoutManager?.let { layoutManager ->
            val snapView = snapHelper.findSnapView(layoutManager)
            snapView?.let {
                return layoutManager.getPosition(it)
            }
        }
        return RecyclerView.NO_POSITION
    }

    // Enums
    enum class NotifyMode {
        NOTIFY_ON_SCROLL, // Notifies client with all scrolled events

        // Notifies client when scrolling has stopped
        // Note: Will not fire if can't snap to anything
        NOTIFY_ON_SCROLL_STATE_IDLE
    }
}
