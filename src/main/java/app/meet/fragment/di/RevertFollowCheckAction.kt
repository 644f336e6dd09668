/*
 * When invoked, sets the button to the inverse of the captured checked value.
 */
package app.meet.fragment.di

import android.widget.CompoundButton

class RevertFollowCheckAction(private val button: CompoundButton, private val checked: Boolean): Function0<Unit> {
    override fun invoke() {
        button.isChecked = !checked
    }
}
