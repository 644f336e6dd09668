/*
 * Forwards each Boolean LiveData change to the activity's optional onBooleanChanged callback; a
 * null value throws.
 */
package app.consulting.members

import androidx.lifecycle.Observer

internal class BooleanStateObserver(private val dialog: AppActivity) : Observer<Boolean> {

    override fun onChanged(hasGoals: Boolean?) {
        dialog.onBooleanChanged?.invoke(hasGoals!!)
    }
}
