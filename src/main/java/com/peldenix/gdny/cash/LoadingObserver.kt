/*
 * Shows the view_loading progress bar while the value is true and sets it to GONE when false; a
 * null value or a missing fragment view throws.
 */
package com.peldenix.gdny.cash

import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class LoadingObserver(private val withdrawFragment: CashWithdrawFragment) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        withdrawFragment.view!!.findViewById<ProgressBar>(R.id.view_loading).run {
            visibility = if (t!!) View.VISIBLE else View.GONE
        }
    }

}
