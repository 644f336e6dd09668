/*
 * Each click flips a mask view and a delete image between visible and gone, storing the state as a
 * Boolean tag on the toggle view.
 */
package app.markdown.editor

import android.view.View

internal class MaskToggleClickListener(
    private val toggleView: View,
    private val maskView: View,
    private val deleteImage: View
) : View.OnClickListener {
    override fun onClick(v: View) {
        val selected = toggleView.tag
        // No tag counts as off, so the first click shows both views.
        if (selected != null && selected as Boolean) {
            toggleView.tag = false
            maskView.visibility = View.GONE
            deleteImage.visibility = View.GONE
        } else {
            toggleView.tag = true
            maskView.visibility = View.VISIBLE
            deleteImage.visibility = View.VISIBLE
        }
    }
}
