/*
 * Copies each observed Boolean onto the apply list's SwipeRefreshLayout, so true shows the refresh
 * spinner and false hides it.
 */
package com.peldenix.gdny.mypage.ui.meet

import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R

internal class ApplyListRefreshObserver(val owner: MeetApplyListActivity) : Observer<Boolean> {
    override fun onChanged(refresh: Boolean?) {
        owner.findViewById<SwipeRefreshLayout>(R.id.swipe_layout_apply_list).isRefreshing = refresh!!
    }
}
