/*
 * Returns the body of the coroutine AuthWebViewActivity runs after the auth page signs a user in:
 * account store first, then the chat profile keys in LocalRepository and the guest flag, with the
 * loading indicator shown for the whole run.
 */
package com.peldenix.gdny.welcome.auth.ui

import android.app.Activity
import app.config.LoginConfig
import app.config.ServerConfig
import com.peldenix.gdny.repository.local.model.GdnyAccount
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Stores the account the auth page signed in (or joined) as the chat server's account, the same
 * way a password sign-in does, and closes the page with RESULT_OK. A failed save shows the login
 * failure dialog.
 */
internal fun AuthDataSaveCoroutine(activity: AuthWebViewActivity,
                                   id: String,
                                   userIdx: Long,
                                   name: String?,
                                   apiToken: String,
                                   nickname: String?,
                                   avatar: String?,
                                   userType: String?,
                                   memberNo: String?,
                                   accessToken: String,
                                   refreshToken: String): suspend CoroutineScope.() -> Unit = {
    activity.showLoading()
    try {
        // An account already stored for the chat host is reused, otherwise a new one is built; the
        // assignments below overwrite every field, so both paths end with the same values.
        val account = activity.getGdnyAccountsInteractor.get(ServerConfig.CHAT_SERVER_HOST)
            ?: GdnyAccount(ServerConfig.CHAT_SERVER_HOST, id, userIdx, name ?: "", apiToken, nickname, avatar, userType, memberNo)
        account.id = id
        account.userIdx = userIdx
        account.name = name ?: ""
        account.api_token = apiToken
        account.nickname = nickname
        account.avatar = avatar
        account.user_type = userType
        account.member_no = memberNo
        account.access_token = accessToken
        account.refresh_token = refreshToken
        // Saved before any local key: if this save throws, the catch runs and neither
        // LocalRepository nor IS_GUEST is touched.
        activity.saveGdnyAccountInteractor.save(account)

        activity.localRepository.save("username_", id)
        activity.localRepository.save("lounge_user_idx_", userIdx)
        // A null nickname, avatar, user type or member number is set as null on the account but
        // leaves any value already stored under its local key.
        nickname?.let { activity.localRepository.save("lounge_nickname_", it) }
        avatar?.let { activity.localRepository.save("chat_avatar_", it) }
        userType?.let { activity.localRepository.save("lounge_user_type_", it) }
        memberNo?.let { activity.localRepository.save("member_no", it) }
        LoginConfig.IS_GUEST = false

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    } catch (e: Exception) {
        Timber.e(e)
        activity.loginFailure()
    } finally {
        // Runs after finish as well, on success or failure.
        activity.hideLoading()
    }
}
