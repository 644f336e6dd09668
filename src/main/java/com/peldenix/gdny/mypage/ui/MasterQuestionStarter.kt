/*
 * On each Unit event, opens the screen for posting a question to the given user by id and
 * nickname, with no custom transition; skipped without an activity.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.User
import io.reactivex.functions.Consumer

class MasterQuestionStarter(
    private val fragment: MyPageFragment,
    private val user: User
) : Consumer<Unit> {
    override fun accept(t: Unit?) {
        fragment.activity?.let {
            fragment.startActivity(it.newIntentForPostQuestionToMasterActivity(
                masterId = user.id,
                masterNickname = user.nickname
            ))
        }
    }
}
