/*
 * Backs the secret-files list: it builds a LiveData of paged boards for the category given in the
 * injected arguments and toggles bookmarks on single rows. Bookmark results arrive on
 * updatedSecretFile as (position, item) pairs, and the error path posts a null item.
 * refreshSecretFiles invalidates the current data source so that the factory creates a fresh one.
 */
package app.secretfile.list.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.base.BaseViewModel
import app.home.item.TypeCSecondBoardItemViewModel
import app.secretfile.list.paging.SecretFilesDataSource.Companion.PAGE_SIZE
import app.secretfile.list.paging.SecretFilesDataSourceFactory

import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.secretfile.secretfiles.ui.SecretFilesArguments

import io.reactivex.ObservableTransformer

import javax.inject.Inject

class SecretFilesViewModel @Inject constructor(private val localRepository: LocalRepository,
                                               private val repository: Repository,
                                               private val arguments: SecretFilesArguments) : BaseViewModel() {

    private var dataSourceFactory: SecretFilesDataSourceFactory? = null
    /**
     * This must stay below dataSourceFactory. Property initializers run in order, so a later "=
     * null" would wipe out the factory this call assigns. On this first call, clear() finds
     * nothing to clear.
     */
    val secretFiles = createSecretFilesLiveData()
    internal val mutableUpdatedSecretFile = MutableLiveData<Pair<Int, TypeCSecondBoardItemViewModel?>>()
    val updatedSecretFile: LiveData<Pair<Int, TypeCSecondBoardItemViewModel?>>
        get() = mutableUpdatedSecretFile

    private fun createSecretFilesLiveData(): LiveData<PagedList<TypeCSecondBoardItemViewModel>> {
        dataSourceFactory?.clear()

        // The initial load and later pages both use 20, the size the data source requests. With
        // placeholders off, the list has no null slots.
        val pagedListConfig = PagedList.Config.Builder().setEnablePlaceholders(false).setInitialLoadSizeHint(PAGE_SIZE.toInt()).setPageSize(PAGE_SIZE.toInt()).build()

        val apiHandleTransfer: ObservableTransformer<BoardsResponse, BoardsResponse> = createObservableTransformer()
        dataSourceFactory = SecretFilesDataSourceFactory(repository, apiHandleTransfer, arguments.categoryId)

        return LivePagedListBuilder(dataSourceFactory!!, pagedListConfig).build()
    }

    fun onBookmark(position: Int, itemViewModel: TypeCSecondBoardItemViewModel) {
        val board = itemViewModel.board

        // A board without an id cannot be sent, so the tap is ignored.
        if (board.id == null) {
            return
        }

        // An unknown state counts as not bookmarked. For example, null leads to saveBoardMessage,
        // while true leads to deleteBoardMessage.
        val bookmarked = board.current_user_actions?.bookmarked ?: false

        (if (bookmarked) repository.deleteBoardMessage(board.id) else repository.saveBoardMessage(board.id))
                .compose(createObservableTransformer())
                .subscribe(BookmarkSuccessConsumer(bookmarked, board, this, position, itemViewModel), BookmarkErrorConsumer(this, position, itemViewModel))
    }

    fun refreshSecretFiles() {
        // This does nothing before the first PagedList arrives. After that, invalidation makes
        // LivePagedListBuilder ask the factory for a new source, which starts again at page 1.
        secretFiles.value?.dataSource?.invalidate()
    }
}
