/*
 * Fills the secret file section the first time board items arrive. It inflates the section's
 * ViewStub, sets a fixed title, wires the "all" link to the secret file list screen for the view
 * model's user, and lists the items vertically. Inflating removes the stub from the layout, so the
 * stub lookup fails on later emissions and the first contents stay.
 */
package app.talvaren.feed.dialog

import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R.id.recycler
import com.peldenix.talvaren.R.id.stub_secret_files
import com.peldenix.talvaren.R.id.tv_list_all
import com.peldenix.talvaren.R.id.tv_list_title
import app.qna.sytavik.viewmodel.TalvarenViewModel
import app.marketplace.model.MarketPlaceModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.SytaVikMoreListActivity
import com.peldenix.gdny.fifteen_qna.talvaren_button.more_list.ui.newIntentForSytaVikMoreListActivity
import com.peldenix.gdny.repository.common.model.Board

internal class SecretFileListObserver(private val fragment: SytaVikDialog) : Observer<TalvarenViewModel.ItemsInfo<Board>> {
    override fun onChanged(info: TalvarenViewModel.ItemsInfo<Board>) {
        // Throws if the dialog's view is already gone.
        fragment.view!!.findViewById<ViewStub>(stub_secret_files)?.inflate()?.let { activated ->
            activated.findViewById<TextView>(tv_list_title)?.text = fragment.getString(R.string.bottom_sheet_secret_file_title)
            fragment.bindVisibleClick(info.totalCount, activated.findViewById(tv_list_all)) {
                fragment.activity?.let {
                    // The view model must be non-null by the time the link is tapped.
                    fragment.startActivity(it.newIntentForSytaVikMoreListActivity(fragment.viewModel!!.userId, fragment.viewModel!!.userNickname, SytaVikMoreListActivity.ListType.SECRET_FILE))
                }
            }
            activated.findViewById<RecyclerView>(recycler)?.let { activatedRecycler ->
                activatedRecycler.layoutManager = LinearLayoutManager(activatedRecycler.context)
                // findViewById returns the recycler itself here, so the small-feed decoration is
                // applied to it.
                activatedRecycler.findViewById<RecyclerView>(recycler)?.apply {
                    fragment.setupSmallFeedViewItemDecoration(this)
                }
                // Every Board must map to a non-null model or the update throws.
                val list = info.items.map { MarketPlaceModel.mapper(it)!! }
                activatedRecycler.adapter = fragment.createAllSmallFeedAdapter(list)
            }
        }
    }
}
