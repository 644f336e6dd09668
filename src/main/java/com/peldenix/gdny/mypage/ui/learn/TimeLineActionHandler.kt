/*
 * Adapts the feed's post action callbacks to the profile learn fragment. Each call goes to a
 * fragment helper together with the fragment's activity, and where needed its local repository and
 * timeline view model. When the fragment has no activity, every call does nothing.
 */
package com.peldenix.gdny.mypage.ui.learn

import app.feed.model.FeedViewModel
import app.ui.listener.PostActionView
import com.peldenix.gdny.group.ui.PlayerActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.takeIfNotEmpty

class TimeLineActionHandler(private val fragment: ProfileLearnFragment) : PostActionView {
    override fun onAction(tag:String?,params: Array<String?>,board: Board?){
        fragment.activity?.let {
            // The params array is passed on as is, with this fragment as the calling fragment.
            fragment.onAction(it,fragment,action = tag,params = params,localRepository = fragment.localRepository,timeLineViewModel=fragment.timeLineViewModel,board = board)
        }
    }
    override fun showImageView(isUrl:Boolean, items: List<String>?, paths: List<String>?) {
        // items, paths and isUrl reach goPhotoViewer unchanged, only in a different order.
        fragment.activity?.let { activity ->
            fragment.goPhotoViewer(activity,items,paths,isUrl)
        }
    }

    override fun showVideoView(isUrl:Boolean, thumbnailUrl: String?, playUrl: String?) {
        // Plays only when both the play and thumbnail URLs are present, passing false as the last
        // flag.
        if(playUrl!=null&&thumbnailUrl!=null) {
            fragment.activity?.let { activity ->

                PlayerActivity.play(activity, playUrl, thumbnailUrl, false)

            }
        }
    }

    override fun showMoreMenuDialog(menu: List<CharSequence>?, viewModel: FeedViewModel?, myBoard: Boolean, closed: Boolean) {
        // No dialog is shown for a null menu or when takeIfNotEmpty yields null.
        menu?.takeIfNotEmpty()?.let { menuItems ->
            fragment.activity?.let { activity ->
                fragment.showMenuDialog(activity,menuItems,viewModel,myBoard,closed,fragment.localRepository,fragment.timeLineViewModel)
            }
        }
    }


}
