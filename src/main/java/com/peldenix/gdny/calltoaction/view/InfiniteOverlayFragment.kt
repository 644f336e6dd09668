/*
 * Shows the infinite-overlay preview and merges it into captured bitmaps. After the activity is
 * created, it waits for the overlay view to get a positive width, then centres it horizontally. On
 * start it fills in the timestamp. The selector click toggles the overlay's visibility. edit turns
 * resizing off, draws the layout onto a bitmap that is overlaid on the input, and turns resizing
 * back on; both resize switches go through runOnUiThread.
 */
package com.peldenix.gdny.calltoaction.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.InfiniteOverView
import com.peldenix.gdny.util.extensions.overlay
import com.peldenix.gdny.util.extensions.waitForLayoutWithFilter

class InfiniteOverlayFragment : CallToActionBaseFragment() {

    init {
        type = PreviewType.INFINITE
    }

    companion object {
        fun newInstance(): InfiniteOverlayFragment {
            return InfiniteOverlayFragment()
        }
    }

    /**
     * The selector counts as on only while the overlay view exists and is visible. With no view
     * this returns false.
     */
    override fun isSelectorOn(): Boolean {
        return view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.isVisible ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // OverViewWidthCheck tests for a positive width and OverViewCenterAction centres on the
        // view's width; both are handed to waitForLayoutWithFilter together.
        view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.let {
            it.waitForLayoutWithFilter(OverViewWidthCheck(it), OverViewCenterAction(it))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_preview_over_infinite, container, false)
    }

    override fun onStart() {
        super.onStart()
        view?.findViewById<TextView>(R.id.text_date)?.let {
            // The timestamp is set again on every start. DisableResizeRunnable also sets it just
            // before a capture.
            showTimestamp(it)
        }
    }

    override fun onClickSelector(view: View): Boolean {
        // Toggle the overlay: it becomes visible unless it is currently shown
        this@InfiniteOverlayFragment.view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.apply {
            isVisible = this@InfiniteOverlayFragment.view?.findViewById<InfiniteOverView>(R.id.view_infinite_over)?.isVisible != true
        }
        return super.onClickSelector(view)
    }

    /**
     * runOnUiThread runs a runnable at once when called on the UI thread, and otherwise posts it
     * to the main queue. Resizing is restored after the capture whether or not the overlay
     * succeeded.
     */
    override fun edit(bitmap: Bitmap): Bitmap {
        disableResize()
        val result = captureOverlay(bitmap)
        enableResize()
        return result
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    private fun enableResize() {
        activity?.runOnUiThread(EnableResizeRunnable(this))
    }

    private fun disableResize() {
        activity?.runOnUiThread(DisableResizeRunnable(this))
    }

    /**
     * Draws layout_infinite at its current size into a new ARGB_8888 bitmap and overlays that on
     * the input. If the layout is missing, or overlay returns null, the input bitmap is returned
     * unchanged.
     */
    private fun captureOverlay(bitmap: Bitmap): Bitmap {
        val targetView = view?.findViewById<ConstraintLayout>(R.id.layout_infinite)
        var mutable = bitmap
        targetView?.let { group ->
            val b = Bitmap.createBitmap(group.width, group.height, Bitmap.Config.ARGB_8888)
            b?.let {
                val c = Canvas(b)
                group.draw(c)
                c.save()
            }
            b?.let {
                mutable = mutable.overlay(it) ?: mutable
            }
        }
        return mutable
    }
}
