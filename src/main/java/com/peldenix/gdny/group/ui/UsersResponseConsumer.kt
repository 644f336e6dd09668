/*
 * Applies one page of a channel-users response to UsersActivity. Direct chats get one flat list of
 * the specialist, managers and users. Other groups fill separate sections and show an empty-state
 * text for each empty list. The page the consumer was built with decides whether members are
 * replaced or appended. Then the total count is shown and nextPage takes total_page, which the
 * scroll check compares against.
 */
package com.peldenix.gdny.group.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.channel.model.ChannelsUsersResponse
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.util.extensions.ifEmpty
import io.reactivex.functions.Consumer
import timber.log.Timber
import java.util.ArrayList

internal class UsersResponseConsumer(private val activity: UsersActivity, private val page: Long) : Consumer<ChannelsUsersResponse> {
    override fun accept(response: ChannelsUsersResponse) {
        // Direct chats ignore page and always replace the member list, leaving the requested-users
        // section untouched.
        if(activity.groupType == "direct_chat") {
            // Rows go specialist first, then managers, then users; one specialist, two managers
            // and three users give six rows in that order.
            val users = ArrayList<User>()
            response.specialist_info?.let {
                users.add(it)
            }
            response.manager_list?.let {
                users.addAll(it)
            }
            response.user_list?.let {
                users.addAll(it)
            }

            // The list is forced visible and its empty text hidden even when users is empty.
            activity.findViewById<TextView>(R.id.text_title_users).visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.recycler_view_users).visibility = View.VISIBLE
            activity.findViewById<TextView>(R.id.text_empty_users).visibility = View.GONE

            activity.groupMembersAdapter.setData(users)

        } else {
            // the first page replaces the lists, later pages are appended
            if (page == 1L) {
                // Pending join requests are filled only when userType is not "user", and a null
                // userType also passes.
                if (activity.userType != "user") {
                    if (response.request_user_list.isNullOrEmpty()) {
                        activity.findViewById<RecyclerView>(R.id.recycler_view_requested_users).visibility = View.GONE
                        activity.findViewById<TextView>(R.id.text_empty_requested_users).visibility = View.VISIBLE
                    } else {
                        activity.findViewById<RecyclerView>(R.id.recycler_view_requested_users).visibility = View.VISIBLE
                        activity.findViewById<TextView>(R.id.text_empty_requested_users).visibility = View.GONE

                        activity.requestedGroupMembersAdapter.setData(response.request_user_list)
                    }
                }

                // Without specialist_info the specialists adapter keeps whatever it held before.
                response.specialist_info?.let {
                    activity.specialistsAdapter.setData(listOf(it))
                }

                if (response.manager_list.isNullOrEmpty()) {
                    activity.findViewById<RecyclerView>(R.id.recycler_view_managers).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.text_empty_managers).visibility = View.VISIBLE
                } else {
                    activity.findViewById<RecyclerView>(R.id.recycler_view_managers).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.text_empty_managers).visibility = View.GONE

                    activity.managersAdapter.setData(response.manager_list)
                }

                if (response.user_list.isNullOrEmpty()) {
                    activity.findViewById<RecyclerView>(R.id.recycler_view_users).visibility = View.GONE
                    activity.findViewById<TextView>(R.id.text_empty_users).visibility = View.VISIBLE
                } else {
                    activity.findViewById<RecyclerView>(R.id.recycler_view_users).visibility = View.VISIBLE
                    activity.findViewById<TextView>(R.id.text_empty_users).visibility = View.GONE

                    activity.groupMembersAdapter.setData(response.user_list)
                }
            } else {
                // Later pages only append members; managers, requests and the specialist stay as
                // page 1 set them, and a null or empty page changes nothing.
                response.user_list?.let {
                    if (it.isNotEmpty()) {
                        activity.groupMembersAdapter.addData(response.user_list)
                    }
                }
            }

            // The count is the size of this page's request list; a null list sets the text to
            // null.
            activity.findViewById<TextView>(R.id.text_requested_user_count).text = response.request_user_list?.size?.toString()?.ifEmpty("0")

            Timber.d("${response.meta.alert_type}  ${response.meta.status}  getUsersByChannelId = $response")

        }

        // Runs in both branches, so the figure is meta.total_count rather than the number of rows
        // shown.
        activity.findViewById<TextView>(R.id.text_user_count).text = response.meta.total_count.toString()

        // A null total_page keeps the previous nextPage.
        response.meta.total_page?.let {
            activity.nextPage = it
        }
    }
}
