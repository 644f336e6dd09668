/*
 * Fills the meet section the first time meet items arrive. It inflates the section's ViewStub,
 * puts the user's nickname into the title, wires the "all" link to the meet list screen for the
 * view model's user, and shows the items in a vertical list. Inflating replaces the stub in the
 * layout, so later emissions find none and change nothing.
 */
package app.talvaren.feed.dialog

import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id.recycler
import com.peldenix.talvaren.R.id.stub_meets
import com.peldenix.talvaren.R.id.tv_list_all
import com.peldenix.talvaren.R.id.tv_list_title
import app.qna.sytavik.viewmodel.TalvarenViewModel
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.newIntentForSytaVikMoreListActivity
import com.peldenix.gdny.repository.meet.model.Meet

internal class MeetListObserver(private val fragment: SytaVikDialog) : Observer<TalvarenViewModel.ItemsInfo<Meet>> {
    override fun onChanged(info: TalvarenViewModel.ItemsInfo<Meet>) {
        fragment.view!!.findViewById<ViewStub>(stub_meets)?.inflate()?.let { activated ->
            activated.findViewById<TextView>(tv_list_title)?.text = fragment.getString(R.string.bottom_sheet_meet_title, fragment.viewModel!!.userNickname)
            fragment.bindVisibleClick(info.totalCount, activated.findViewById(tv_list_all)) {
                fragment.activity?.let {
                    fragment.startActivity(it.newIntentForSytaVikMoreListActivity(fragment.viewModel!!.userId, fragment.viewModel!!.userNickname, SytaVikMoreListActivity.ListType.MEET))
                }
            }
            activated.findViewById<RecyclerView>(recycler)?.let { activatedRecycler ->
                activatedRecycler.layoutManager = LinearLayoutManager(activatedRecycler.context)
                // Resolves to activatedRecycler itself, since findViewById checks the view's own
                // id before its children.
                activatedRecycler.findViewById<RecyclerView>(recycler)?.apply {
                    fragment.setupSmallFeedViewItemDecoration(this)
                }
                // Each Meet must map to a non-null model, else this throws.
                val list = info.items.map { MarketPlaceModel.mapper(it)!! }
                activatedRecycler.adapter = fragment.createAllSmallFeedAdapter(list)
            }
        }
    }
}
