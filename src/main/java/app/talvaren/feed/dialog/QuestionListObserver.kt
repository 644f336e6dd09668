/*
 * Refreshes the question section, which sits in the layout directly rather than behind a ViewStub,
 * so every emission rebinds it. The top divider is hidden, the "all" link opens the question list
 * screen for the view model's user, and the recycler gets a new adapter built from the latest
 * items.
 */
package app.talvaren.feed.dialog

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id.layout_question
import com.peldenix.talvaren.R.id.recycler
import com.peldenix.talvaren.R.id.tv_list_all
import com.peldenix.talvaren.R.id.view_top_line
import app.qna.sytavik.viewmodel.TalvarenViewModel
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.newIntentForSytaVikMoreListActivity
import com.peldenix.gdny.repository.common.model.Board

internal class QuestionListObserver(private val fragment: SytaVikDialog) : Observer<TalvarenViewModel.ItemsInfo<Board>>{
    override fun onChanged(info: TalvarenViewModel.ItemsInfo<Board>) {
        // Unlike the stub-based sections, a missing view just skips the update instead of
        // throwing.
        fragment.view?.findViewById<View>(layout_question)?.let { layoutQuestion ->
            layoutQuestion.findViewById<View>(view_top_line)?.let {
                it.isVisible = false
            }
            fragment.bindVisibleClick(info.totalCount, layoutQuestion.findViewById<TextView>(tv_list_all)) {
                fragment.activity?.let {
                    fragment.startActivity(it.newIntentForSytaVikMoreListActivity(fragment.viewModel!!.userId, fragment.viewModel!!.userNickname, SytaVikMoreListActivity.ListType.QUESTION))
                }
            }
            layoutQuestion.findViewById<RecyclerView>(recycler)?.let { recyclerQuestions ->
                recyclerQuestions.visibility = View.VISIBLE
                recyclerQuestions.layoutManager = LinearLayoutManager(recyclerQuestions.context)
                // Each Board must map to a non-null model or this throws.
                val list = info.items.map { MarketPlaceModel.mapper(it)!! }
                recyclerQuestions.adapter = fragment.createAllSmallFeedAdapter(list)
            }
        }
    }
}
