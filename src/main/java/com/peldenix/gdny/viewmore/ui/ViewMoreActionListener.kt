/*
 * Routes post actions from the feed list to the hosting fragment and activity. Menu, image and
 * video requests open only while the fragment is attached to an activity. onAction first derives a
 * board id from its arguments and stores it, with the action, through ViewMoreActivity.setData, so
 * that both come back as the activity result. It then forwards the action to the fragment. The six
 * board actions pass the list view model and the user index, and every other action passes the
 * timeline view model.
 */
package com.peldenix.gdny.viewmore.ui

import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board

class ViewMoreActionListener(private val fragment : ViewMoreFragment) : PostActionView {
    override fun showMoreMenuDialog(items: List<CharSequence>?, feed: FeedViewModel?, writer: Boolean, joined: Boolean) {
        // A null items list throws here; an empty list shows no dialog.
        if(items!!.isNotEmpty()) {
            val activity = fragment.activity
            if (activity != null) {
                fragment.showMenuDialog(activity, items, feed, writer, joined
                    , fragment.localRepository, fragment.timeLineViewModel)
            }
        }
    }

    override fun showImageView(isAllowDown : Boolean, imageFullPathList:List<String>?, iconFullPathList:List<String>?) {
        val activity = fragment.activity
        if (activity != null) {
            fragment.goPhotoViewer(activity, imageFullPathList, iconFullPathList, isAllowDown)
        }
    }

    override fun showVideoView(isAllowDown : Boolean, videoFullPath: String?, channelName: String?) {
        // Nothing plays unless both the path and the channel name are non-null and an activity is
        // attached.
        if(videoFullPath != null && channelName != null) {
            val activity = fragment.activity
            if (activity != null) {
                PlayerActivity.play(activity, channelName, videoFullPath, false)
            }
        }
    }

    override fun onAction(action: String?, arg: Array<String?>, board: Board?) {
        val list = mutableListOf<String>()
        var param = ""
        // Null arguments are dropped, so indexes into list count only non-null entries.
        arg.forEach {
            if (it != null) {
                list.add(it)
                param += it
            }
        }

        // Example: arg ("7", null, "42") gives list ["7", "42"]; ACTION_BOOKMARK takes 42, any
        // other action takes 7. With fewer than two entries the id is 0, and a non-numeric chosen
        // entry throws NumberFormatException.
        val boardId = when(action) {
            "ACTION_GO_VIEW_MORE",
            "ACTION_SAVE_LIKE_BOARD",
            "ACTION_DEL_LIKE_BOARD",
            "ACTION_BOOKMARK",
            "ACTION_GO_DETAIL_VIEW",
            "ACTION_GO_ADD_KNOW" -> {
                 if (list.size > 1) list[1].toLong() else 0L
            }else -> {
                if (list.size > 1) list[0].toLong() else 0L
            }
        }

        val activity = fragment.activity
        // The cast requires the host to be ViewMoreActivity; any other host throws
        // ClassCastException.
        if(activity != null) {
            (activity as ViewMoreActivity).setData(action, boardId)
        }

        when (action) {
            "ACTION_GO_VIEW_MORE",
            "ACTION_SAVE_LIKE_BOARD",
            "ACTION_DEL_LIKE_BOARD",
            "ACTION_BOOKMARK",
            "ACTION_GO_DETAIL_VIEW",
            "ACTION_GO_ADD_KNOW" -> {
                fragment.activity?.let {
                    // The original argument array, nulls included, is copied and passed on.
                    fragment.onAction(it, action, arrayOf<String?>(*arg), fragment.localRepository, fragment.viewModel, fragment.userIdx)
                }
            }
            else -> {
                if(fragment.activity != null) {
                    fragment.activity?.let {
                        fragment.onAction(
                            it,
                            action = action,
                            params = arrayOf<String?>(*arg),
                            localRepository = fragment.localRepository,
                            timeLineViewModel = fragment.timeLineViewModel
                        )
                    }
                }
            }
        }
    }
}
