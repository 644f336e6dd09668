/*
 * Shows the note overlay preview and bakes it into captured images. edit draws the
 * layout_my_note_overlay view into a fresh ARGB_8888 bitmap and overlays that on the input.
 * Loading hooks are empty here. The fragment is injected through Dagger when it attaches.
 */
package com.peldenix.gdny.calltoaction.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.overlay
import dagger.android.support.AndroidSupportInjection

class MyNoteOverlayFragment : CallToActionBaseFragment() {

    init {
        type = PreviewType.MY_NOTE
    }

    companion object {
        fun newInstance(): MyNoteOverlayFragment {
            return MyNoteOverlayFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected members are set before the base
        // fragment's attach logic runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun edit(bitmap: Bitmap): Bitmap {
        // The input is returned unchanged when the fragment has no view, the note layout is
        // absent, or overlay returns null.
        var mutable = bitmap
        val targetView = view?.findViewById<View>(R.id.layout_my_note_overlay)
        targetView?.let { overlayView ->
            val b = Bitmap.createBitmap(overlayView.width, overlayView.height, Bitmap.Config.ARGB_8888)
            b?.let {
                val c = Canvas(b)
                overlayView.draw(c)
                c.save()
            }
            b?.let {
                mutable = mutable.overlay(it) ?: mutable
            }
        }
        return mutable
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation goes through the container extension. With a null container no view is created
        // and this returns null.
        return container?.inflate(R.layout.fragment_preview_over_view)
    }
}
