/*
 * A shared click listener that ignores every click, used to disarm a view.
 */
package app.tutor.adapter

import android.view.View

internal object NoOpClickListener: View.OnClickListener {
    override fun onClick(v: View?) {

    }
}
