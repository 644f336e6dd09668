/*
 * Creates each SytaVikDataSource and keeps the latest one, so clear() cancels its requests and
 * invalidate() triggers a fresh create(). Both do nothing before the first create().
 */
package app.sytavik.morelist.paging

import androidx.paging.DataSource
import app.talvaren.feed.morelist.TalvarenMoreListViewModel

class SytaVikDataSourceFactory(private val viewModel: TalvarenMoreListViewModel) : DataSource.Factory<Long, Any>() {
    private var dataSource : SytaVikDataSource? = null

    fun clear(){
        dataSource?.clear()
    }

    fun invalidate(){
        dataSource?.invalidate()
    }
    override fun create(): SytaVikDataSource {
        return SytaVikDataSource(viewModel).also {
            dataSource = it
        }
    }

}
