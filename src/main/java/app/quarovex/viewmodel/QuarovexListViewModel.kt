/*
 * Holds the paged board list for one category and handles bookmark toggles. knowhows is built
 * once, during construction, from a data source factory tied to arguments.categoryId.
 * refreshKnowhows invalidates the current source, so the factory makes a new one and the list
 * reloads from the first page. onBookmark saves or deletes depending on the board's current
 * bookmarked flag, and the result consumers report back through _updatedQuarovex as a position and
 * item pair.
 */
package app.quarovex.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.home.item.TypeCSecondBoardItemViewModel
import app.quarovex.paging.BoardPageDataSourceFactory
import app.quarovex.paging.BoardPageKeyedDataSource
import com.peldenix.gdny.quarovex.ui.QuarovexArguments
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class QuarovexListViewModel @Inject constructor(private val localRepository: LocalRepository,
                                               private val repository: Repository,
                                               private val arguments: QuarovexArguments) : BaseViewModel() {

    /**
     * This must stay declared above knowhows. Otherwise its null initializer would run after
     * createPagedKnowhows and wipe out the factory it stored.
     */
    private var pagedSource:BoardPageDataSourceFactory? = null
    val knowhows:LiveData<PagedList<TypeCSecondBoardItemViewModel>> = createPagedKnowhows()
    /**
     * Internal so the bookmark consumers can post to it; the UI reads it through updatedQuarovex.
     */
    internal val _updatedQuarovex = MutableLiveData<Pair<Int,TypeCSecondBoardItemViewModel?>>()
    val updatedQuarovex:LiveData<Pair<Int,TypeCSecondBoardItemViewModel?>>
        get() = _updatedQuarovex

    private fun createPagedKnowhows():LiveData<PagedList<TypeCSecondBoardItemViewModel>> {
        // During construction this is still null, so nothing is cleared.
        pagedSource?.clear()

        // With placeholders off, the list holds only loaded items, and each page holds 20 of them.
        val pagedListConfig = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setInitialLoadSizeHint(BoardPageKeyedDataSource.PAGE_SIZE.toInt())
                .setPageSize(BoardPageKeyedDataSource.PAGE_SIZE.toInt())
                .build()

        val dataSource = BoardPageDataSourceFactory(repository, createObservableTransformer(), arguments.categoryId)
        this@QuarovexListViewModel.pagedSource = dataSource

        // The first page is requested once the LiveData becomes active.
        return LivePagedListBuilder(dataSource, pagedListConfig).build()
    }

    fun onBookmark(position:Int, itemViewModel: TypeCSecondBoardItemViewModel) {
        val board = itemViewModel.board
        // A board with no id is skipped silently, with no request and no update posted.
        val quarovexId = board.id ?: return
        // A board with no actions counts as not bookmarked, so the toggle saves it.
        val isSaved = board.current_user_actions?.bookmarked ?: false

        val observable = when (isSaved) {
            true -> repository.deleteBoardMessage(quarovexId)
            else -> repository.saveBoardMessage(quarovexId)
        }

        observable.compose(createObservableTransformer()).subscribe(
                BookmarkResultConsumer(isSaved, board, this@QuarovexListViewModel, position, itemViewModel),
                BookmarkErrorConsumer(this@QuarovexListViewModel, position, itemViewModel)
        )
    }

    fun refreshKnowhows() {
        // Does nothing until a list exists; invalidating makes the builder call the factory's
        // create again.
        knowhows.value?.dataSource?.invalidate()
    }
}
