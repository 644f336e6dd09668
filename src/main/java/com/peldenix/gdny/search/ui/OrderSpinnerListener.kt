/*
 * Maps the order spinner's position to an ordering name on the feed fragment, then reloads users
 * from the first page only when that name has changed.
 */
package com.peldenix.gdny.search.ui

import android.view.View
import android.widget.AdapterView
import com.peldenix.talvaren.R

class OrderSpinnerListener(val fragment: SearchFeedFragment) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The old name is saved first so the check below can tell a real change from picking the
        // same entry again.
        val orderName = fragment.orderName
        when (position) {
            0 -> {
                fragment.orderName = fragment.getString(R.string.order_like)
            }
            1 -> {
                fragment.orderName = fragment.getString(R.string.order_bookmark)
            }
            2 -> {
                fragment.orderName = fragment.getString(R.string.order_made_channels_count)
            }
        }
        // Positions outside 0 to 2 leave the name as it was, so they cause no reload; the check
        // uses string equality.
        if (orderName != fragment.orderName) {
            fragment.resetPaging()
            fragment.loadUsers()
        }

    }

}
