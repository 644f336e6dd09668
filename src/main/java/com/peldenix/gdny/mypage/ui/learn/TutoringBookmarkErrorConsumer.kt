package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 북마크 토글을 실패 할 경우 콘솔에 에러로그를 출력한다.
 *
 * @see TutoringBookmarkErrorConsumer#accept
 */
internal object TutoringBookmarkErrorConsumer : Consumer<Throwable> {
    /**
     * Only logs the failure; the bookmark state the UI shows is left as it was.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
