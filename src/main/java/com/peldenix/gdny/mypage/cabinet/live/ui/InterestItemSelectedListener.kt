/*
 * Handles category spinner selection on `MediaFileUploadActivity`. It darkens the selected row's
 * text unless the text equals the fixed label string, then records the chosen interest's id as
 * `categoryId`.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

import android.graphics.Color
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import com.peldenix.gdny.repository.common.model.Interest

class InterestItemSelectedListener(private val activity: MediaFileUploadActivity, private val interests: List<Interest>) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        (view as TextView).let {
            if (it.text != "카테고리") {
                it.setTextColor(Color.parseColor("#333333"))
            }
        }
        // `position` indexes `interests` directly, so spinner entries must match the list order.
        // Sub-items are forwarded only when non-null.
        interests[position].items?.let { activity.onSubInterestsLoaded(it) }
        activity.categoryId = interests[position].id
    }
}
