package com.peldenix.gdny.mypage.ui.learn

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * 학습요청 목록 데이터 수신 실패시 콘솔에 출력하는 기능
 *
 */
internal object StudyRequestListErrorConsumer : Consumer<Throwable> {
    /**
     * Only logs; the list LiveData keeps its previous value.
     */
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
