/*
 * Writes each author model into four views looked up on the activity, and leaves them as they are
 * when the update is null.
 */
package com.peldenix.gdny.fifteen_qna.text_answer.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.board.detail.BoardDetailViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setCircleImage

/**
 * Fills the author row: avatar, nickname, position and whether the user follows the author.
 */
internal class UserInfoObserver(private val activity: ShowTextAnswerActivity) : Observer<BoardDetailViewModel.UserModel> {
    override fun onChanged(user: BoardDetailViewModel.UserModel?) {
        user ?: return
        // Every lookup uses a safe call, so a layout without one of these views simply skips that
        // field.
        activity.findViewById<ImageView>(R.id.iv_avatar)?.setCircleImage(user.avatarUrl, R.drawable.ic_profile_empty)
        activity.findViewById<TextView>(R.id.tv_nickname)?.text = user.nickname
        activity.findViewById<TextView>(R.id.tv_position)?.text = user.position
        // The follow icon's selected state tracks isFollow.
        activity.findViewById<ImageView>(R.id.iv_follow)?.isSelected = user.isFollow
    }
}
