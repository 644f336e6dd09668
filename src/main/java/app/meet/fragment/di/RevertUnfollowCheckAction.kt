/*
 * When invoked, sets the button to the inverse of the captured checked value; for example, false
 * re-checks it.
 */
package app.meet.fragment.di

import android.widget.CompoundButton

class RevertUnfollowCheckAction(private val button: CompoundButton, private val checked: Boolean): Function0<Unit> {
    override fun invoke() {
        button.isChecked = !checked
    }
}
