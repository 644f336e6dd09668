/*
 * Per-user callback that opens a web view at the lounge resume URL built from the lounge id and
 * that user's id, sending the repository's request headers and using REQUEST_CODE_FOR_RESUME.
 */
package com.peldenix.gdny.group.ui

import app.config.ServerUrls
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

internal class ResumeLoungeAction(private val activity: UsersActivity): (Int, User) -> Unit {
    override fun invoke(position: Int, user: User) {
        activity.startActivityForResult(activity.newIntentForWebViewActivity(
                String.format(ServerUrls.URL_LOUNGE_RESUME, activity.loungeId, user.id),
                activity.repository.makeHeaders()), REQUEST_CODE_FOR_RESUME)
    }
}
