/*
 * Handles a toggled meet type checkbox: clears the consumer's own checkBox, keeps at least one
 * type checked, then adds or removes that type's query in the view model and reloads users.
 */
package app.meet.fragment.di

import android.widget.CheckBox
import app.meet.type.MeetType
import io.reactivex.functions.Consumer

class FilterCheckConsumer(private val checkBox: CheckBox, private val fragment: MeetHomeFragment):
        Consumer<CheckBox> {
    override fun accept(checkBox: CheckBox?) {
        // The field is a different box from the emitted parameter, so any meet type toggle clears
        // the field's box.
        if(this.checkBox.isChecked) {
            this.checkBox.isChecked = false
        }

        // At least one meet type filter must stay checked
        if(!fragment.meetTypeCheckBoxes.any { it.isChecked }) {
            // Re-checks the emitted box when it was the last checked one, and returns before any
            // reload.
            checkBox?.isChecked = true
            return
        }

        (checkBox?.tag as MeetType?)?.let {
            // A type without a query changes no query and triggers no reload.
            if(null != it.query) {
                if(checkBox?.isChecked!!) {
                    fragment.viewModel?.checkedMeetTypeQuery(it.query!!)
                }
                else {
                    fragment.viewModel?.uncheckedMeetTypeQuery(it.query!!)
                }

                fragment.viewModel?.run {
                    updateOtherFilterMeetHomeUsers()
                }
            }
        }
    }
}
