/*
 * Logs a nickname check response and posts its exists flag to the profile view model; a null
 * response throws.
 */
package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.UserNickNameResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

class NicknameCheckConsumer(
    private val viewModel: ProfileViewModel
) : Consumer<UserNickNameResponse> {
    override fun accept(t: UserNickNameResponse?) {
        Timber.d("checkNickName = $t")
        viewModel._existsNickname.postValue(t!!.exists_nickname)
    }
}
