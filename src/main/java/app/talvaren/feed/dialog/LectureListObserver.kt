/*
 * Fills the lecture section of the dialog the first time lecture items arrive. It inflates the
 * section's ViewStub, sets the title, wires the "all" link to the lecture list screen for the view
 * model's user, and shows the items in a vertical list. Inflating replaces the stub in the layout,
 * so later emissions find no stub and the section keeps its first contents.
 */
package app.talvaren.feed.dialog

import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id.recycler
import com.peldenix.talvaren.R.id.stub_lectures
import com.peldenix.talvaren.R.id.tv_list_all
import com.peldenix.talvaren.R.id.tv_list_title
import app.qna.sytavik.viewmodel.TalvarenViewModel
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.newIntentForSytaVikMoreListActivity
import com.peldenix.gdny.repository.common.model.Lecture

internal class LectureListObserver(private val fragment: SytaVikDialog) : Observer<TalvarenViewModel.ItemsInfo<Lecture>>{
    override fun onChanged(info: TalvarenViewModel.ItemsInfo<Lecture>) {
        // Requires the dialog's view to exist; calling this after the view is destroyed throws.
        fragment.view!!.findViewById<ViewStub>(stub_lectures)?.inflate()?.let { deactivated ->
            deactivated.findViewById<TextView>(tv_list_title)?.text = fragment.getString(R.string.bottom_sheet_lecture_title)
            fragment.bindVisibleClick(info.totalCount, deactivated.findViewById(tv_list_all)) {
                fragment.activity?.let {
                    fragment.startActivity(it.newIntentForSytaVikMoreListActivity(fragment.viewModel!!.userId, fragment.viewModel!!.userNickname, SytaVikMoreListActivity.ListType.LECTURE))
                }
            }
            deactivated.findViewById<RecyclerView>(recycler)?.let { deactivatedRecycler ->
                deactivatedRecycler.layoutManager = LinearLayoutManager(deactivatedRecycler.context)
                // findViewById matches the view itself first, so the decoration goes on this same
                // RecyclerView.
                deactivatedRecycler.findViewById<RecyclerView>(recycler)?.apply {
                    fragment.setupSmallFeedViewItemDecoration(this)
                }
                // Every Lecture must map to a non-null model or the whole update throws.
                val list = info.items.map { MarketPlaceModel.mapper(it)!! }
                deactivatedRecycler.adapter = fragment.createAllSmallFeedAdapter(list)
            }
        }
    }
}
