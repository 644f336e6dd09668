/*
 * Handles the first page: it posts the total count, or 0 when it is missing, calls setRecomEnd so
 * later page requests carry that option, and hands the entries to the paging callback with no
 * previous key.
 */
package app.tutor.classlist

import androidx.paging.PageKeyedDataSource
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import io.reactivex.functions.Consumer
import timber.log.Timber

class InitialLoadConsumer(
        private val dataSource: ClassListDataSource,
        private val initialCallback: PageKeyedDataSource.LoadInitialCallback<Long, Classe>
) : Consumer<ClassListResponse> {
    override fun accept(result: ClassListResponse) {
        Timber.d(result.toString())

        var nextPage = result.meta.next_page
        // A next page of zero or less means no more pages: 3 stays 3, and 0 becomes null, which
        // ends further loads.
        nextPage = when {
            nextPage == null -> null
            nextPage > 0 -> nextPage
            else -> null
        }

        dataSource.totalCount.postValue(result.meta.total_count ?: 0L)

        dataSource.setRecomEnd()
        result.classe.takeIfNotEmpty()?.let {
            initialCallback.onResult(it,
                    null,
                    nextPage)
        }
    }

}
