/*
 * Rebuilds the chips in the profile edit screen's goal flexbox each time the observed interest
 * list changes. Each emission clears the container first. Then, interest by interest, it adds a
 * chip for the interest, followed by a "#"-prefixed chip for each of that interest's items whose
 * interest flag is true. The flexbox therefore shows every interest in list order, each one
 * trailed by its chosen items.
 */
package com.peldenix.gdny.mypage.ui

import android.view.LayoutInflater
import android.widget.TextView
import androidx.lifecycle.Observer
import com.google.android.flexbox.FlexboxLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Interest

internal class InterestChipsObserver(private val activity: ProfileEditActivity) : Observer<List<Interest>> {
    override fun onChanged(interests: List<Interest>) {
        val v = activity.findViewById<FlexboxLayout>(R.id.layout_goal)
        // When the activity has no layout_goal view, the whole update is skipped. Otherwise the
        // container is cleared first, so each emission does not append to the chips left by the
        // previous one.
        v?.let {
            // Remove all sub layout view
            v.removeAllViews()
            interests.forEach {
                // Interest
                val itemLayout = LayoutInflater.from(v.context).inflate(R.layout.item_new_interest, v, false)
                // Inflated without attaching, so the parent's layout params are applied but the
                // view is added explicitly below. The chips are display-only: selected and not
                // clickable.
                itemLayout.findViewById<TextView>(R.id.cb_new_interest)!!.apply {
                    text = it.name
                    isSelected = true
                    isClickable = false
                }
                itemLayout.also {
                    v.addView(it)
                }

                // Goal
                it.items?.filter({
                    // An item with a null interest flag counts as unselected, and an interest
                    // whose items are null gets no goal chips. For example, interest A with items
                    // x(true), y(false) and z(null) produces the chips A and #x.
                    it.interest ?: false
                })?.forEach {
                    // Item
                    val goalLayout = LayoutInflater.from(v.context).inflate(R.layout.item_new_goal, v, false)
                    goalLayout.findViewById<TextView>(R.id.cb_new_goal)!!.apply {
                        text = "#" + it.name
                        isSelected = true
                        isClickable = false
                    }

                    goalLayout.also {
                        v.addView(it)
                    }
                }

            }
        }
    }
}
