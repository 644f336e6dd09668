package com.peldenix.gdny.quest.detail

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Only logs; the notice list keeps its current value.
 */
internal object NoticeErrorLogger : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Timber.e("Quest getChallengeNoticeManage fetch error = $e")
    }
}
