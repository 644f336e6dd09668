/*
 * Writes the view model's total meet count into text_count, formatted through the
 * market_place_sub_consulting_count string. If the text view is missing, the safe call skips the
 * update.
 */
package com.peldenix.gdny.learn.home.submenu.consulting

import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class TotalCountObserver(private val activity: MarketPlaceSubConsultingActivity) : Observer<Long> {
    override fun onChanged(totalCount: Long?) {
        activity.findViewById<TextView>(R.id.text_count)?.apply {
            text = activity.getString(R.string.market_place_sub_consulting_count, totalCount)
        }
    }
}
