/*
 * Fills the classes section of SytaVikDialog when class data arrives. It inflates the section's
 * stub, sets its title, wires the see-all link to open the tutoring more-list screen for the view
 * model's user, and gives the recycler an adapter over the mapped classes.
 */
package app.talvaren.feed.dialog

import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.marketplace.model.MarketPlaceModel
import app.qna.sytavik.viewmodel.TalvarenViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.newIntentForSytaVikMoreListActivity
import com.peldenix.gdny.repository.tutor.domain.Classe

class ClassesSectionObserver(private val fragment: SytaVikDialog) : Observer<TalvarenViewModel.ItemsInfo<Classe>> {

    override fun onChanged(t: TalvarenViewModel.ItemsInfo<Classe>) {
        fragment.run {
            // The dialog must still have a view here or view!! throws; once inflated, the stub
            // leaves the hierarchy, so a later emission can find nothing and skip the block.
            view!!.findViewById<ViewStub>(R.id.stub_classes)?.inflate()?.let {

                it.findViewById<TextView>(R.id.tv_list_title)?.text = getString(R.string.bottom_sheet_classes_title)
                bindVisibleClick(t.totalCount, it.findViewById<TextView>(R.id.tv_list_all)) {
                    // The screen is opened only while the dialog is attached to an activity.
                    activity?.newIntentForSytaVikMoreListActivity(
                        viewModel!!.userId,
                        viewModel!!.userNickname,
                        SytaVikMoreListActivity.ListType.TUTORING
                    )?.let { startActivity(it) }
                }

                it.findViewById<RecyclerView>(R.id.recycler)?.run {

                    layoutManager = LinearLayoutManager(context)

                    setupSmallFeedViewItemDecoration(findViewById(R.id.recycler))

                    // Every class must map to a non-null model, or the !! throws.
                    adapter = createAllSmallFeedAdapter(t.items.map { MarketPlaceModel.mapper(it)!! })
                }
            }
        }
    }
}
