/*
 * Handles a study search reply. It first posts meta.total_count to the view model's totalCount,
 * then passes the study list and meta to the callback; if results is null, the list passed is
 * null.
 */
package app.search.viewmodel

import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.common.model.Meta
import com.peldenix.gdny.repository.legacy.model.TotalSearchResult
import io.reactivex.functions.Consumer

class SearchAllSuccess(var viewModel: ChannelBookmarkViewModel, var callback:(List<Channel>?, Meta?) -> Unit): Consumer<TotalSearchResult> {
    override fun accept(total: TotalSearchResult?) {
        viewModel.totalCountData.postValue(total!!.meta.total_count)

        var consume = total.results
        callback.invoke(consume?.study,total.meta)
    }
}
