package app.consulting.members

import androidx.lifecycle.Observer

internal class BooleanStateObserver(private val dialog: AppActivity) : Observer<Boolean> {

    /**
     * A null value throws here because of the non-null assertion.
     */
    override fun onChanged(it: Boolean?) {
        dialog.onBooleanChanged?.invoke(it!!)
    }
}
