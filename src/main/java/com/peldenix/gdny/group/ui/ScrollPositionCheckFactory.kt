/*
 * Builds the closure that UsersActivity runs on scroll to page through users. The closure compares
 * the content bottom with the visible bottom of the scroll view. When they meet and currentPage is
 * still below nextPage, it advances currentPage and loads that page.
 */
package com.peldenix.gdny.group.ui

import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.peldenix.talvaren.R
import timber.log.Timber

/**
 * Content height is the larger of the scroll child's bottom and the drawer layout's bottom; a
 * missing view counts as Int.MAX_VALUE, which holds off loading.
 */
internal class ScrollPositionCheckFactory(private val activity: UsersActivity): () -> () -> Unit {

    // loads the next page of users once the scroll view has reached its bottom
    override fun invoke(): () -> Unit = {
        val actualHeight = Math.max(activity.findViewById<NestedScrollView>(R.id.scroll_view)?.getChildAt(0)?.bottom ?: Integer.MAX_VALUE,
                activity.findViewById<LinearLayout>(R.id.drawer_layout)?.bottom ?: Integer.MAX_VALUE)

        if (activity.findViewById<NestedScrollView>(R.id.scroll_view) != null && actualHeight <= activity.findViewById<NestedScrollView>(R.id.scroll_view).height + activity.findViewById<NestedScrollView>(R.id.scroll_view).scrollY) {
            Timber.d("current=${activity.currentPage}, total=${activity.nextPage}," +
                            "scroll_view.getChildAt(0).bottom=${activity.findViewById<NestedScrollView>(R.id.scroll_view).getChildAt(0).bottom}," +
                            "layout_lounges=${activity.findViewById<LinearLayout>(R.id.drawer_layout).bottom}," +
                            "scroll_view.height=${activity.findViewById<NestedScrollView>(R.id.scroll_view).height}" +
                            " ,scroll_view.scrollY=${activity.findViewById<NestedScrollView>(R.id.scroll_view).scrollY}")

            // nextPage holds the total page count from the last response, so with 3 pages current
            // 2 becomes 3 and loads, while current 3 stops.
            if (activity.currentPage < activity.nextPage) {
                // Incrementing before loading means a further scroll event at the bottom asks for
                // the following page rather than the same one.
                activity.currentPage++
                activity.loadUsers(activity.currentPage)
            }
        }
    }
}
