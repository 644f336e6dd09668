/*
 * Shows a quest's materials as a two-column paged grid. onCreate injects the view model and hands
 * it the quest id from the arguments; onViewCreated then sets up the toolbar and the list, and the
 * list setup subscribes SecretFilesObserver and LoadingStateObserver to the view model. The
 * observers and listeners hold this fragment and reach back into its view and adapter, so they
 * only work after the view exists and setupList has assigned the adapter.
 */
package com.peldenix.gdny.quest.material.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.diff.BoardListAdapter
import com.peldenix.gdny.quest.secretfiles.SecretFilesViewModel
import com.peldenix.gdny.util.ItemOffsetDecoration
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class QuestMaterialListFragment: Fragment() {
    /**
     * Not injected; assigned in setupList and read by SecretFilesObserver, so it is uninitialized
     * before onViewCreated.
     */
    lateinit var questMaterialListAdapter: BoardListAdapter

    @Inject
    lateinit var viewModel: SecretFilesViewModel

    private var questId: Long = -1

    private fun setupList() {
        questMaterialListAdapter = BoardListAdapter(QuestMaterialItemClickListener(this))

        requireView().findViewById<RecyclerView>(R.id.recycler_quest).apply {
            layoutManager = GridLayoutManager(activity!!, 2)
            adapter = questMaterialListAdapter
            addItemDecoration(ItemOffsetDecoration(activity!!, R.dimen.recyclerViewSpacing))
        }

        // Observed with the fragment as lifecycle owner; registration follows the adapter
        // assignment because the observer submits to that adapter.
        viewModel.secretFiles.observe(this, SecretFilesObserver(this))
        viewModel.loadingState.observe(this, LoadingStateObserver(this))
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).title = "스터디 그룹 자료 전체보기"
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            questId = it.getLong("INTENT_QUEST_ID")
        }
        viewModel.questId = questId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_quest_material_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupList()
    }
}
