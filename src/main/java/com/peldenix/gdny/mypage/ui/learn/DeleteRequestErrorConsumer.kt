package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 학습요청 삭제에 실패한 경우 에러로그를 출력한다.
 * @see DeleteRequestErrorConsumer#accept
 */
internal object DeleteRequestErrorConsumer : Consumer<Throwable> {
    /**
     * Logs the failure only, so the dialog's loading indicator and open state stay as they were.
     */
    override fun accept(e: Throwable) {
        Timber.e(e)
    }
}
