/*
 * Shows a payment history list: the adapter is built once at construction with the optional click
 * listener, then attached to the RecyclerView after the view exists. The action bar title is set
 * only when the host is an AppCompatActivity.
 */
package com.peldenix.gdny.payment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.payment.history.adapter.PaymentHistoryAdapter
import com.peldenix.gdny.util.ItemOffsetDecoration
import dagger.android.support.AndroidSupportInjection
import io.reactivex.disposables.CompositeDisposable

/**
 * The listener is used only to build the adapter; the no-argument form, which the system uses when
 * recreating the fragment, passes null to it.
 */
class PaymentHistoryFragment(listener: PaymentHistoryItemListener? = null): Fragment() {

    ////////////////////
    ///// properties
    ////////////////////

    private val compositeDisposable = CompositeDisposable()

    private val adapter:PaymentHistoryAdapter = PaymentHistoryAdapter(listOf(
        PaymentHistoryDataModel("12345", "맴버쉽", "2019-09-03", "9900"),
    ), listener)

    ////////////////////
    ///// private functions
    ////////////////////

    private fun setupRecyclerView() {
        // requireView throws before a view exists, so this must run from onViewCreated, not
        // earlier.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            val ctx = activity!!
            layoutManager = LinearLayoutManager(ctx)
            addItemDecoration(ItemOffsetDecoration(ctx, R.dimen.recyclerViewSpacing))

            // The qualified this selects the fragment's field, since inside apply the bare name
            // means the RecyclerView's own adapter property.
            adapter = this@PaymentHistoryFragment.adapter
        }
    }

    ////////////////////
    ///// override functions
    ////////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, as dagger-android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_payment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title = "결제 내역"

        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
