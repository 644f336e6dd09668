package com.peldenix.gdny.payment.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import dagger.android.support.AndroidSupportInjection

/**
 * The item is held only in a constructor argument, so a fragment recreated by the system from its
 * no-argument form has a blank one; nothing here reads it.
 */
class PaymentHistoryDetailFragment(private val item: PaymentHistoryDataModel): Fragment() {
    constructor() : this(PaymentHistoryDataModel("", "", "", ""))

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so members are ready before any restored state is
        // used.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return LayoutInflater.from(context).inflate(R.layout.fragment_payment_history_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title = "결제 내역 상세"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
