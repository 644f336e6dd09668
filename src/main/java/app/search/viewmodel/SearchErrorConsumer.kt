/*
 * Error handler for media searches: logs the throwable with Timber, then gives block a null list
 * and null meta.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.Medium
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 *      검색 오류를 기록하고 block 에 빈 결과를 전달
 */
class SearchErrorConsumer(private val block: (List<Medium>?, Meta?) -> Unit): Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Timber.e(e)
        block.invoke(null, null)
    }
}
