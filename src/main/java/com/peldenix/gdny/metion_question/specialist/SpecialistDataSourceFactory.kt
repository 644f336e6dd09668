/*
 * Creates SpecialistDataSource instances for the paging library and gives each one the same
 * userId, repository, CompositeDisposable, transformer and total-count listener. Because they
 * share the disposables, one clear of that container cancels the work of every source this factory
 * has created.
 */
package com.peldenix.gdny.metion_question.specialist

import androidx.paging.DataSource
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.HomePopularUserListResponse
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable

class SpecialistDataSourceFactory(
    private val userId: Long,
    private val repository: Repository,
    private val disposables: CompositeDisposable,
    private val transformer: ObservableTransformer<HomePopularUserListResponse, HomePopularUserListResponse>,
    private val onTotalCount: ((total: Long) -> Unit)? = null
) : DataSource.Factory<Long, CategorySpecialist>() {
    override fun create(): DataSource<Long, CategorySpecialist> =
        SpecialistDataSource(userId, repository, disposables, transformer,onTotalCount)
}
