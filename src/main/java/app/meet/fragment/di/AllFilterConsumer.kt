/*
 * Handles the all-filter toggle: checking it clears every meet type checkbox and asks the view
 * model to reload users.
 */
package app.meet.fragment.di

import android.widget.CheckBox
import io.reactivex.functions.Consumer

class AllFilterConsumer(
        private val checkBox: CheckBox,
        private val fragment: MeetHomeFragment
): Consumer<Boolean> {
    override fun accept(checked: Boolean?) {
        // The box is disabled while checked, so it can only be cleared from elsewhere; a null
        // value throws here.
        checkBox.isEnabled = !checked!!

        if(checked!!) {
            fragment.meetTypeCheckBoxes.forEach {
                it.isChecked = false
            }

            fragment.viewModel?.run {
                usedAllFilter()
                updateOtherFilterMeetHomeUsers()
            }
        }
    }
}
