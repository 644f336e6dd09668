/*
 * Makes the owner activity's text_empty view visible when an observed UserMeet list arrives empty;
 * a non-empty list leaves the view unchanged.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.meet.model.UserMeet

internal class ApplyListEmptyObserver(private val owner: MeetApplyListActivity) : Observer<List<UserMeet>> {
    override fun onChanged(list: List<UserMeet>?) {
        if (list?.isEmpty()!!) {
            owner.findViewById<TextView>(R.id.text_empty).visibility = View.VISIBLE
        }
    }
}
