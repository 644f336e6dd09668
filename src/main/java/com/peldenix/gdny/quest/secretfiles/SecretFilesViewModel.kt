package com.peldenix.gdny.quest.secretfiles

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.home.item.TypeABoardItemViewModel
import com.peldenix.gdny.quest.base.QuestBase
import com.peldenix.gdny.quest.paging2.SecretFileDataSourceFactory
import com.peldenix.gdny.repository.legacy.Repository
import javax.inject.Inject

/**
 * Holds one paged list of secret files, built once, when it is first read.
 */
class SecretFilesViewModel @Inject constructor(private val repository: Repository) : QuestBase() {

    private var dataSource: SecretFileDataSourceFactory? = null

    /**
     * Built on first access, so the factory receives whatever questId holds at that moment.
     * Later assignments to questId do not reach this list.
     */
    val secretFiles: LiveData<PagedList<TypeABoardItemViewModel>> by lazy { buildSecretFiles() }

    var questId: Long = -1

    /**
     * Clears any earlier factory before replacing it, so only one factory is held at a time.
     */
    private fun buildSecretFiles(): LiveData<PagedList<TypeABoardItemViewModel>> {
        // Drop the previous data source before creating a new one
        dataSource?.clear()

        // Size 20 is used for both the first load and each later page, so every request asks for
        // 20 items.
        val size = 20
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(size)
                .setPageSize(size)
                .build()

        dataSource = SecretFileDataSourceFactory(repository, createObservableTransformer(), questId)

        // The non-null assertion holds because dataSource was assigned on the line above.
        return LivePagedListBuilder(dataSource!!, config).build()
    }

}
