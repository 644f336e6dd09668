package com.peldenix.gdny.mypage.ui

import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import java.util.concurrent.Callable

/**
 * The profile is looked up by userIdx when it is positive, otherwise by chatId, then by talvarenId;
 * with none of them the call throws.
 */
internal class ProfileFetchTask(private val viewModel: MyPageViewModel) : Callable<io.reactivex.Observable<UserProfileResponse>?> {
    override fun call(): io.reactivex.Observable<UserProfileResponse>? {
        return when {
            viewModel.userIdx > 0L -> viewModel.repository.getProfileForUser(viewModel.userIdx)
            // The let only guards the smart cast, since the empty check already excludes null.
            !viewModel.chatId.isNullOrEmpty() -> viewModel.chatId?.let { viewModel.repository.getProfileForUserByChatId(it) }
            !viewModel.talvarenId.isNullOrEmpty() -> viewModel.talvarenId?.let { viewModel.repository.getProfileByTalvarenId(it) }
            else -> throw Throwable("There is not userIdx(${viewModel.userIdx}) or chatId (${viewModel.chatId})")
        }
    }
}
