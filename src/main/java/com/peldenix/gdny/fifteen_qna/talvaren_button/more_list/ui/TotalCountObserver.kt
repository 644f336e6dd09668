/*
 * Shows the total count in tv_total_count, formatted by toStringPrice and inserted into the
 * bottom_sheet_more_total_count string.
 */
package com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.toStringPrice

class TotalCountObserver(
    private val activity: SytaVikMoreListActivity
) : Observer<Long?> {

    override fun onChanged(t: Long?) {
        // Does nothing if the layout has no such view. A null count fills the placeholder with an
        // empty string.
        activity.findViewById<TextView>(R.id.tv_total_count)?.let {
            it.text = activity.getString(
                R.string.bottom_sheet_more_total_count,
                t?.toStringPrice() ?: ""
            )
        }
    }

}
