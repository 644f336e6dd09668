/*
 * Once a signal arrives, opens the screen for posting a question to the given user, passing that
 * user's id and nickname. Skipped when the fragment has no activity.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer

class PostQuestionConsumer(val fragment: MyPageFragment, val user: User): Consumer<Unit> {
    override fun accept(ignored: Unit) {
        fragment.activity?.let {
            fragment.startActivity(it.newIntentForPostQuestionToMasterActivity(masterId = user.id, masterNickname = user.nickname))
        }
    }
}
