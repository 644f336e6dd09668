package com.peldenix.gdny.ui.qna_chat.ui

import com.peldenix.gdny.login.signin.ui.SignInNavigation
import io.reactivex.functions.Consumer

/**
 * 이벤트 수신 시 로그인 소개 화면을 여는 Consumer 클래스
 */
class ReplyLoginIntroLaunchConsumer(val fragment: QnaAnswerChatFragment2) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        // This does the same as LoginIntroLaunchConsumer and throws through requireContext if the
        // fragment is detached.
        fragment.requireContext().startActivity(SignInNavigation.newIntentForLoginIntroActivity(fragment.requireContext(), true))
    }
}
