/*
 * Shows the saved bank account read-only. It binds the activity-scoped BankAccountViewModel to the
 * layout and renders each bankAccount value through SettlementViewBinder. Modify clicks go through
 * ModifyClickListener back to this fragment, which tells the host activity via Listener.
 */
package com.peldenix.gdny.bankaccount.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.bankaccount.register.account.BankAccountViewModel
import app.config.OrganizationType
import app.ui.databinding.FragmentBankAccountBinding
import app.base.ErrorStateHandler
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class BankAccountFragment : Fragment(), ErrorStateHandler {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private var viewModel: BankAccountViewModel? = null
    private lateinit var viewDataBinding: FragmentBankAccountBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is already set when
        // onCreateView uses it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bank_account, container, false)

        // The activity's BankAccountViewModel, which fetched the account shown here (the form
        // shares it too, so a saved account comes back here).
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(BankAccountViewModel::class.java)
        viewDataBinding = FragmentBankAccountBinding.bind(view).also {
            it.bankAccountViewModel = viewModel
        }
        // Without a lifecycle owner, the binding's LiveData expressions would not update.
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        viewDataBinding.buttonModify.setOnClickListener(ModifyClickListener(this))

        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel?.run {
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
            // This matters because SettlementViewBinder calls requireView().
            bankAccount.observe(viewLifecycleOwner, SettlementViewBinder(this@BankAccountFragment))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun notifyModifyClicked() {
        // If the host does not implement Listener, the click is silently ignored.
        val listener = activity as? Listener
        listener?.onClicked()
    }

    /**
     * Only the exact ETC name gets the "other" label; any other value, null included, is labelled
     * as business.
     */
    internal fun getIncomeTypeLabel(type: String?): String {
        return if (type == OrganizationType.ETC.name) {
            getString(R.string.income_type_other)
        } else {
            getString(R.string.income_type_business)
        }
    }

    interface Listener {
        fun onClicked()
    }
}
