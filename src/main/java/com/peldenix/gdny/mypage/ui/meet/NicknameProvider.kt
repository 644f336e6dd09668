/*
 * Supplies the nickname stored in the fragment's local repository, or an empty string when there
 * is none.
 */
package com.peldenix.gdny.mypage.ui.meet

class NicknameProvider(private val host: MeetApplyDialogFragment) : Function0<String> {

    override fun invoke(): String {
        return host.localRepository.get("lounge_nickname_") ?: ""
    }
}
