/*
 * Builds ClassListDataSource instances for the paging library, all sharing the same search options
 * map, total-count LiveData, repository and transformer. It keeps the most recently created source
 * so the setters and clear() can reach it. Each setter invalidates that source, and the library
 * then calls create() again, which replaces the kept reference. Before the first create() the
 * setters and clear() do nothing.
 */
package app.tutor.classlist

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.peldenix.gdny.repository.tutor.TutorRepository
import com.peldenix.gdny.repository.tutor.domain.Classe
import com.peldenix.gdny.repository.tutor.model.ClassListResponse
import io.reactivex.ObservableTransformer

class ClassListDataSourceFactory(
        private val initialKey: Long,
        private val searchOptions: MutableMap<String,String>,
        private val totalCount: MutableLiveData<Long>,
        private val tutorRepository: TutorRepository,
        private val transformer: ObservableTransformer<ClassListResponse,ClassListResponse>
) : DataSource.Factory<Long, Classe>() {

    private var dataSource: ClassListDataSource? = null

    fun setSubject(subjectKey: String) {
        dataSource?.setSubject(subjectKey)
    }

    fun setAddress(address: String) {
        dataSource?.setAddress(address)
    }

    fun setOrderBy(ordby:String) {
        dataSource?.setOrderBy(ordby)
    }

    fun clear(){
        dataSource?.clear()
    }

    override fun create(): DataSource<Long, Classe> {
        return ClassListDataSource(initialKey, searchOptions, totalCount,tutorRepository,transformer).apply {
            dataSource = this
        }
    }
}
