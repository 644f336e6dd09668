/*
 * Builds a new TelteVoDataSource whenever Paging calls create(), converting Status2 and Order2 to
 * their strings and copying the current keyword and order. It keeps the latest source so
 * invalidate() can cancel its requests and invalidate it, which makes Paging call create() again.
 * setEvent and setOrderFilter only affect sources created afterwards, so invalidate() must follow
 * them for the list to change.
 */
package app.teltevo.paging3

import androidx.paging.DataSource
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.AlteRioListResponse
import io.reactivex.ObservableTransformer

class TelteVoDataSourceFactory(
        private val telteVoRepository: TelteVoRepository,
        private val apiHandleTransfer :ObservableTransformer<AlteRioListResponse, AlteRioListResponse>,
        private val filterType : String?,
        private val statusFilter: Status2?, //status = (OPEN, ING, END)
        private var keyword : String?,
        private val filterId: Long?,
        private val userId: Long?,
        private val groupId: Long?,
        private val categoryId: Long?,
        private val questionId: Long?,
        private var order: app.teltevo.paging3.Order2?,
        private val countBlock :  ((Long) -> Unit)) : DataSource.Factory<Long, AlteRioItem>() {

    /**
     * Only the most recently created source is kept; earlier ones are no longer reachable from
     * here.
     */
    private var dataSource: TelteVoDataSource? = null

    override fun create(): DataSource<Long, AlteRioItem> {
        val ds = TelteVoDataSource(
                telteVoRepository = telteVoRepository,
                apiHandleTransfer = apiHandleTransfer,
                filterType = filterType,
                status = statusFilter?.status,
                keyword = keyword,
                filterId = filterId,
                userId = userId,
                groupId = groupId,
                categoryId = categoryId,
                questionId = questionId,
                order = order?.order,
                countCallback = countBlock)

        dataSource = ds
        return ds
    }

    fun invalidate(){
        // Pending fetches are cancelled before invalidation, so the old source gets no more
        // results.
        dataSource?.clear()
        dataSource?.invalidate()
    }

    // Stores "y" for an event query, "n" otherwise
    fun setEvent(event: Boolean? = false){
        // Replaces any keyword passed to the constructor; both null and false give "n".
        keyword = if(event == true)"y" else "n"
    }

    fun setOrderFilter(order:app.teltevo.paging3.Order2?){
        this.order = order
    }

    /**
     * Cancels the current source's requests without invalidating it, and returns null if create()
     * has not run yet.
     */
    fun clear() = dataSource?.clear()

}
