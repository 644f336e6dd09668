/*
 * Exposes board posts as a LiveData paged list, loaded through a BoardDataSourceFactory that
 * receives the repository, the base class's Rx transformer and this view model itself. The list is
 * built once, in init. starSearch stores the keyword and then, like updateData, calls invalidate
 * on the current factory; the paged list itself is not rebuilt there.
 */
package app.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import app.search.datasource.BoardDataSourceFactory
import com.peldenix.gdny.repository.board.BoardRepository
import com.peldenix.gdny.repository.common.model.Board
import javax.inject.Inject

class BoardListViewModel @Inject constructor(private val boardRepository: BoardRepository) : BaseViewModel() {

    /**
     * Must stay declared above init: init reads it through fetchData, and a property declared
     * below init would still be 0 at that moment.
     */
    val perPage = 20
    private val _updateItem = MutableLiveData<Int>()
    val updateItem: LiveData<Int> get() = _updateItem

    /**
     * Declared above init; if moved below, its null initializer would run after init and erase the
     * factory that fetchData created.
     */
    private var dataSource: BoardDataSourceFactory? = null

    var boardData: LiveData<PagedList<Board>>?
    var keyword: String? = null
    var totalCount: Long? = null

    init {
        boardData = fetchData()
    }

    /**
     * 게시물 가져오기
     * @return LiveData<PagedList<Board>>
     */
    private fun fetchData(): LiveData<PagedList<Board>> {

        // Releases the previous factory before replacing it; on the first call from init it is
        // still null, so nothing happens.
        dataSource?.apply{
            // Clear resources
            clear()
        }

        // Placeholders are off, and the first load and every later page are both sized to perPage:
        // 20 items first, then 20 more per page.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(perPage)
            .setPageSize(perPage)
            .build()
        dataSource = BoardDataSourceFactory(boardRepository,createObservableTransformer(),this)
        // The non-null assertion cannot fail because dataSource was assigned on the line above.
        return LivePagedListBuilder(dataSource!!, config).build()
    }

    fun starSearch(keyword: String) {
        this.keyword = keyword
        dataSource?.invalidate()
    }

    fun updateData()  {
        dataSource?.invalidate()
    }


}
