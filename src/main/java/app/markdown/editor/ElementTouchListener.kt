/*
 * Treats a touch as a tap when its down and up arrive within the platform tap timeout, and on a
 * tap gets the focused element ready for typing: the keyboard is shown if its text field already
 * has focus, otherwise the activity restores focus.
 */
package app.markdown.editor

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.peldenix.talvaren.R

class ElementTouchListener internal constructor(
    private val activity: BasePostEditActivity
) : View.OnTouchListener {
    /**
     * Set on each ACTION_DOWN; until then it is 0, so an early up gives a large difference and is
     * not a tap.
     */
    var onDownTime: Long = 0L

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            onDownTime = System.currentTimeMillis()
        } else if (event?.action == MotionEvent.ACTION_UP) {
            val timeDiff = System.currentTimeMillis() - onDownTime
            if (timeDiff < ViewConfiguration.getTapTimeout()) {
                activity.focusedView?.let {
                    if (it.findViewById<EditText>(R.id.elementEditText).hasFocus()) {
                        val imm =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(it.findViewById<EditText>(R.id.elementEditText), InputMethodManager.SHOW_IMPLICIT)
                    } else {
                        activity.requestFocusAgain()
                    }
                }
            }
        }
        return false
    }
}
