/*
 * Delivers a later page to the paging callback, passing the response's next page as the following
 * key only when it is above zero, so 2 continues paging while 0 or null ends it.
 */
package app.tutor.classlist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import io.reactivex.functions.Consumer

class NextPageConsumer2(
        private val callback: PageKeyedDataSource.LoadCallback<Long, Classe>
) : Consumer<ClassListResponse> {
    override fun accept(result: ClassListResponse) {
        val prev = 0.toLong()
        val nextPage = result.meta.next_page?.takeIf { t: Long -> t > prev }

        result.classe.takeIfNotEmpty()?.let {
            callback.onResult(it, nextPage)
        }
    }
}
