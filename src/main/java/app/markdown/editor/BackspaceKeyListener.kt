/*
 * Forwards each Backspace key press on one element to the activity, passing that element's view
 * and its position.
 */
package app.markdown.editor

import android.view.KeyEvent
import android.view.View

internal class BackspaceKeyListener(
    private val activity: BasePostEditActivity,
    private val view: View,
    private val position: Int
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        // 백스페이스 : BackSpace(Del 키가 아닌 Back 키) KeyDown이 발생하면 동작
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            activity.backspace(view, position)
        }
        // Returning false leaves the event unconsumed, so the view still handles the key.
        return false
    }
}
