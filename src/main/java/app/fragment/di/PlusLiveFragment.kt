/*
 * Shows two media lists fed by a VodViewModel, a past-live list and a top-ten list, and reloads
 * them on a pull gesture. Dagger injects the factory and repository in onCreate before the view
 * model is built. onViewCreated then binds adapters, subscribes observers and attaches click
 * listeners. The separate observer and listener classes reach back into this fragment through its
 * internal adapter getters and its public viewModel and localRepository fields.
 */
package app.fragment.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.peldenix.talvaren.R
import app.base.ErrorStateHandler
import app.ui.vod.adapter.MediumListAdapter
import app.ui.vod.adapter.LimitedMediumListAdapter
import app.ui.vod.viewmodel.VodViewModel
import app.ui.vod.viewmodel.VodViewModelFactory
import com.peldenix.gdny.repository.local.LocalRepository
import app.ui.decoration.MarginItemDecoration
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class PlusLiveFragment : DaggerFragment(), ErrorStateHandler {
    companion object {
        fun newInstance(): PlusLiveFragment {
            return PlusLiveFragment()
        }
    }

    @Inject lateinit var viewModelFactory: VodViewModelFactory
    @Inject lateinit var localRepository: LocalRepository
    lateinit var viewModel: VodViewModel

    /**
     * These are lazy fields rather than locals, so the same adapter instances are reattached each
     * time the view is rebuilt.
     */
    private val plusLiveAdapter by lazy { LimitedMediumListAdapter() }
    private val plusMediaAdapter by lazy { MediumListAdapter() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The instance created in onCreate is already stored for this fragment by now, so this
        // lookup returns it rather than building a new one.
        viewModel = ViewModelProviders.of(this).get(VodViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because viewModelFactory must be set before it is used two lines
        // below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VodViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With a null container this returns null, so the fragment gets no view and onViewCreated
        // is not reached.
        return container?.inflate(R.layout.fragment_plus_live)
    }

    fun onScrollTop() {
        // The safe call makes this a no-op when the view has been destroyed.
        view?.findViewById<NestedScrollView>(R.id.nv_plus_live)?.smoothScrollTo(0,0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All three steps run here because each one looks up views through requireView, which
        // throws before a view exists.
        setupRecyclerViews()
        setObserve()
        setupClickListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun getPlusLiveAdapter(): LimitedMediumListAdapter = plusLiveAdapter
    internal fun getPlusMediaAdapter(): MediumListAdapter = plusMediaAdapter

    private fun setupRecyclerViews() {
        plusLiveAdapter.setOnClickListener(PastLiveClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_live).apply {
            adapter = plusLiveAdapter
            ensureItemDecoration(this)
        }
        plusMediaAdapter.setOnClickListener(TopTenClickListener(this))
        requireView().findViewById<RecyclerView>(R.id.rv_live_top_10).apply {
            adapter = plusMediaAdapter
            ensureItemDecoration(this)
        }
    }

    // Adds the spacing decoration only when the list has none yet
    private fun ensureItemDecoration(recyclerView: RecyclerView) {
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(MarginItemDecoration(1.getDp(), 1.getDp(), 0, 1.getDp(), 2, false, true))
        }
    }

    private fun setupClickListeners() {
        // The title lookup is null-safe, so a layout without it just skips this listener, while
        // the next two lookups fail if their views are missing.
        view?.findViewById<TextView>(R.id.tv_global_title)?.setOnClickListener(OpenLiveStreamerListener(this))

        requireView().findViewById<TextView>(R.id.tv_past_live_show_all).setOnClickListener(CabinetLiveClickListener(this))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(RefreshListener(this))
    }

    private fun setObserve() {
        // Tying observers to viewLifecycleOwner detaches them when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
        viewModel.loadingState.observe(viewLifecycleOwner, LoadingStateObserver(this))
        viewModel.userMediaList.observe(viewLifecycleOwner, UserMediaObserver(this))
        viewModel.totalCount.observe(viewLifecycleOwner, TotalCountObserver(this))
        viewModel.top10List.observe(viewLifecycleOwner, Top10ListObserver(this))
    }
}
