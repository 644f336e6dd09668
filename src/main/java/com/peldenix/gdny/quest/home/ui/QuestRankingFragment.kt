/*
 * Shows the top quest channels in fixed rows. Once the view exists, it gets a TodayBestViewModel
 * from the injected factory, subscribes RankingChannelsObserver to its channels and requests the
 * top five. The observer then fills the rows and calls back into bindSubtitle.
 */
package com.peldenix.gdny.quest.home.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.banner.TodayBestViewModel
import com.peldenix.gdny.repository.common.model.Channel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QuestRankingFragment : Fragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private var viewModel: TodayBestViewModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that viewModelFactory, a lateinit, is set before onViewCreated
        // reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // No layout id is passed to the Fragment constructor, so the base call returns null. The
        // ranking layout is then inflated without attaching it to the container.
        return super.onCreateView(inflater, container, savedInstanceState) ?: inflater.inflate(R.layout.fragment_quest_home_quest_ranking, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model is scoped to this fragment, so the same instance comes back for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(TodayBestViewModel::class.java)
        observeViewModel()
    }


    override fun onDestroyView() {

        super.onDestroyView()
    }

    private fun observeViewModel() {

        viewModel?.channels?.observe(this, RankingChannelsObserver(this))
        viewModel?.fetchQuestRankingTop5()
    }


    // Leaves the subtitle text as it is.
    internal fun bindSubtitle(view: TextView, channel: Channel) {
    }

    companion object {

        fun newInstance(): QuestRankingFragment {

            return QuestRankingFragment()
        }

    }
}
