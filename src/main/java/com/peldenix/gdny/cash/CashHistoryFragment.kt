/*
 * Shows the user's cash balance and a paged cash history list that can be filtered with three
 * spinners. onCreate injects the factory and gets the view model. onViewCreated then links the
 * view model's LiveData to small observer classes, fills the spinners, and turns clicks and
 * spinner changes into Rx subscriptions held in one CompositeDisposable that is cleared with the
 * view. Changes to the three spinners are merged and debounced, then sent to the view model. The
 * helper classes reach back into this fragment's internal members (adapter, amountFormat,
 * viewModel, onClickedCashWithdraw), so renaming those breaks them.
 */
package com.peldenix.gdny.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.ErrorStateHandler
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.selectionEvents
import com.peldenix.talvaren.R
import com.peldenix.gdny.cash.adapter.CashHistoryAdapter
import com.peldenix.gdny.cash.billing.CashHistoryViewModel
import com.peldenix.gdny.util.ItemOffsetDecoration
import com.peldenix.gdny.util.extensions.filterRapidClicks
import dagger.android.support.AndroidSupportInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CashHistoryFragment(
        internal val onClickedCashWithdraw: () -> Unit
) : Fragment(), ErrorStateHandler {
    /**
     * When the framework re-creates the fragment through this no-argument constructor, the
     * withdraw button runs an empty callback and does nothing.
     */
    constructor() : this({ })
    /**
     * Must be injected before onCreate reads it; reading a lateinit before it is set throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Null until onCreate; consumers use ?. on it, so their calls are skipped while it is null.
     */
    internal var viewModel: CashHistoryViewModel? = null
    /**
     * Groups digits by thousands with the default locale's separator, e.g. 1234567 becomes
     * 1,234,567 where that separator is a comma.
     */
    internal val amountFormat = DecimalFormat("#,###,###")

    /**
     * Holds every subscription made in bindEvents.
     */
    private val disposables = CompositeDisposable()
    /**
     * One adapter lives as long as the fragment, so it outlasts a recreated view; HistoryObserver
     * submits lists to it.
     */
    internal val adapter = CashHistoryAdapter()

    companion object {
        fun newInstance(onClickedCashWithdraw: () -> Unit): CashHistoryFragment {
            return CashHistoryFragment(onClickedCashWithdraw)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first, because the lookup two lines down reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model is returned again when the view is
        // recreated.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(CashHistoryViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return LayoutInflater.from(context).inflate(R.layout.fragment_cash_history, container, false)
    }

    override fun onDestroyView() {
        // clear, not dispose, leaves the container usable for the subscriptions the next
        // onViewCreated adds.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.title = getString(R.string.setting_my_study_cash)
        // The title is set only when the host is an AppCompatActivity with a support action bar.
        viewModel?.let {
            // Observers take the view lifecycle as owner and each looks up views with requireView.
            it.loadingState.observe(viewLifecycleOwner, LoadingObserver2(this))
            it.errorState.observe(viewLifecycleOwner, createErrorStateObserver(this))
            it.holdingCash.observe(viewLifecycleOwner, HoldingCashObserver2(this))
            it.history.observe(viewLifecycleOwner, HistoryObserver(this))
            // Runs on every view creation; the result comes back through the holdingCash observer.
            it.fetchHoldingCash()
        }
        setupSpinners()
        bindEvents()
        setupRecyclerView()
        // A pull to refresh resets all three spinners to position 0 and hides the indicator at
        // once.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_layout).setOnRefreshListener(RefreshListener(this))
    }

    private fun bindEvents() {
        // Each wrapper layout opens the dropdown of the spinner inside it, after clicks pass
        // filterRapidClicks.
        disposables += requireView().findViewById<View>(R.id.layout_cash_history_order)
                .clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(OrderClickConsumer(this))

        disposables += requireView().findViewById<View>(R.id.layout_cash_history_term)
                .clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TermClickConsumer(this))

        disposables += requireView().findViewById<View>(R.id.layout_cash_type)
                .clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TypeClickConsumer(this))

        // The withdraw button only calls the callback given to the constructor.
        disposables += requireView().findViewById<Button>(R.id.button_withdraw_cash)
                .clicks()
                .filterRapidClicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WithdrawClickConsumer(this))

        // Pass the selected positions of all three spinners on once the selection settles
        val type = requireView().findViewById<View>(R.id.layout_cash_type).findViewById<AppCompatSpinner>(R.id.spinner).selectionEvents().skipInitialValue()
        // skipInitialValue drops the selection emitted on subscription, so only later changes are
        // counted.
        val term = requireView().findViewById<View>(R.id.layout_cash_history_term).findViewById<AppCompatSpinner>(R.id.spinner).selectionEvents().skipInitialValue()
        val order = requireView().findViewById<View>(R.id.layout_cash_history_order).findViewById<AppCompatSpinner>(R.id.spinner).selectionEvents().skipInitialValue()
        // combineLatest emits nothing until each of the three streams has produced an event, then
        // emits the newest triple on every change. Debounce keeps only the last triple of a 300 ms
        // burst, so the three setSelection calls made by a refresh yield one call. Debounce runs
        // on a background scheduler, which is why results are moved back to the main thread.
        disposables += Observables.combineLatest(type, term, order)
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SpinnerChangeConsumer(this), ErrorLogConsumer)
    }

    private fun setupRecyclerView() {
        // activity!! throws if the fragment is detached at this point.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            val ctx = activity!!
            layoutManager = LinearLayoutManager(ctx)
            addItemDecoration(ItemOffsetDecoration(ctx, R.dimen.recyclerViewSpacing))
            // The this@ label is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@CashHistoryFragment.adapter
        }
    }

    private fun setupSpinners() {
        // When there is no activity, none of the three spinners gets an adapter. Each spinner
        // shares the id R.id.spinner, so it is found through its wrapper layout. Positions in
        // these arrays are what SpinnerChangeConsumer sends to the view model.
        activity?.let {
            ArrayAdapter.createFromResource(it, R.array.cash_types, R.layout.spinner_item_light).apply {
                setDropDownViewResource(R.layout.spinner_dropdown_item_light)
                requireView().findViewById<View>(R.id.layout_cash_type).findViewById<AppCompatSpinner>(R.id.spinner).adapter = this
            }

            ArrayAdapter.createFromResource(it, R.array.history_term, R.layout.spinner_item_light).apply {
                setDropDownViewResource(R.layout.spinner_dropdown_item_light)
                requireView().findViewById<View>(R.id.layout_cash_history_term).findViewById<AppCompatSpinner>(R.id.spinner).adapter = this
            }

            ArrayAdapter.createFromResource(it, R.array.history_order, R.layout.spinner_item_light).apply {
                setDropDownViewResource(R.layout.spinner_dropdown_item_light)
                requireView().findViewById<View>(R.id.layout_cash_history_order).findViewById<AppCompatSpinner>(R.id.spinner).adapter = this
            }

        }
    }

}
