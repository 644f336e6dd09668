/*
 * Fragment showing the Q&A feed with pull-to-refresh, a filter button and a total count, all
 * driven by a fragment-scoped SubHomeQnaViewModel. Views are wired in onViewCreated. Every
 * LiveData is observed with viewLifecycleOwner, so the observers are dropped along with the view
 * and re-added on recreation without duplicates.
 */
package com.peldenix.gdny.subhome.qna.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.paging.PagedList
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.marketplace.model.MarketPlaceModel
import com.peldenix.gdny.repository.local.LocalRepository
import dagger.android.support.DaggerFragment
import kotlinx.android.synthetic.main.fragment_subhome_qna.*
import javax.inject.Inject

class SubHomeQnaFragment : DaggerFragment(), ErrorStateHandler {

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the store and factory are resolved on first use of viewModel, after Dagger has
     * injected viewModelFactory; the store is this fragment's own.
     */
    private val viewModelLazy: Lazy<SubHomeQnaViewModel> = createViewModelLazy(SubHomeQnaViewModel::class,
            ViewModelStoreFromOwner(FragmentProvider(this)),
            ViewModelFactoryProvider2(this))

    /**
     * A single instance is kept across view recreations; because it is tied to viewLifecycleOwner,
     * it is re-attached each time the view is rebuilt.
     */
    private val qnaFeedsObserver: Observer<PagedList<MarketPlaceModel>> = FeedsObserver(this)

    internal val viewModel: SubHomeQnaViewModel
        get() = viewModelLazy.value

    private fun setupViews() {

        swipe_layout.setOnRefreshListener(RefreshListener(this))
        viewModel.loadingState.observe(viewLifecycleOwner, RefreshingObserver(this))

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View? = super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return if (view == null) inflater.inflate(R.layout.fragment_subhome_qna, container, false) else view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // React to the filter button's click event.
        iv_filter.setOnClickListener(FilterDialogClickListener(this@SubHomeQnaFragment))

        viewModel.qnaFeeds.observe(viewLifecycleOwner, qnaFeedsObserver)


        viewModel.totalCount.observe(viewLifecycleOwner, TotalCountObserver(this))

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Takes no arguments; the activity adds it only on a fresh start.
         */
        fun newInstance(): Fragment {
            return SubHomeQnaFragment()
        }
    }
}
