/*
 * Gives a view a rounded-rectangle outline covering its full width and height with the given
 * corner radius.
 */
package app.home.content.adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class RoundOutlineProvider(
    private val radius: Float
) : ViewOutlineProvider() {
    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0,
            0, view!!.width, view.height, radius)
    }
}
