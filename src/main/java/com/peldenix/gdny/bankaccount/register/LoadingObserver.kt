/*
 * Shows the activity's progress bar while loading is true, and sets it to GONE otherwise, so it
 * takes no layout space.
 */
package com.peldenix.gdny.bankaccount.register

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingObserver(private val owner: BankAccountRegisterActivity) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        owner.findViewById<ProgressBar>(R.id.view_loading).visibility = if (t) View.VISIBLE else View.GONE
    }
}
