/*
 * Submits each observed paged list to the fragment's adapter, and skips the call while that
 * adapter is null.
 */
package app.feed.timeline2

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import com.peldenix.gdny.repository.photo_qna.model.TelteVoHome

class TelteVoHomeObserver(private val fragment: TelteVoHotFragment) : Observer<PagedList<TelteVoHome>> {
    override fun onChanged(result: PagedList<TelteVoHome>?) {
        fragment.qnaRecyclerAdapter?.submitList(result)
    }
}
