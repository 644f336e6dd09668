/*
 * Shows a settlement summary for a meet, built from the nick, price and rate passed in the Intent,
 * with a toolbar whose close or back behaviour depends on a dialog flag. onCreate runs injection,
 * extras, toolbar, views and then the bank account observer, in that order. Each click and
 * LiveData change is handled by a separate listener or observer class that receives this activity.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.util.extensions.toStringPrice
import dagger.android.AndroidInjection
import javax.inject.Inject

class MeetSettlementActivity : AppCompatActivity() {

    private var userNick: String? = null

    private var meetPrice: Float = 0f

    private var meetPriceRate: Int = 0

    @Inject lateinit var localRepository: LocalRepository

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection because it needs viewModelFactory.
     */
    internal val viewModel: BankAccountViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BankAccountViewModel::class.java)
    }

    private fun readIntentExtras() {
        intent.apply {
            userNick = getStringExtra("INTENT_USER_NICK")
            // Missing extras leave the price at 0f and the rate at 0; a missing nick stays null.
            meetPrice = getFloatExtra("INTENT_MEET_PRICE", 0f)
            meetPriceRate = getIntExtra("INTENT_MEET_PRICE_RATE", 0)
        }
    }

    private fun observeBankAccountState() {
        viewModel.bankAccountState.observe(this, MeetSettlementBankAccountObserver(this))
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.title_meet_settlement)
            // A missing flag or Intent counts as false, giving the back icon and the back
            // listener.
            if (intent?.getBooleanExtra("INTENT_IS_DIALOG", false) == true) {
                setNavigationIcon(R.drawable.nav_ic_close)
                setNavigationOnClickListener(MeetSettlementConfirmClickListener(this@MeetSettlementActivity))
            } else {
                setNavigationIcon(R.drawable.nav_ic_back)
                setNavigationOnClickListener(MeetSettlementBackClickListener(this@MeetSettlementActivity))
            }
        }
    }

    private fun bindViews() {
        findViewById<TextView>(R.id.tv_description).apply {
            text = String.format(getString(R.string.meet_settlement_desc), userNick)
        }

        findViewById<TextView>(R.id.tv_total_money).apply {
            text = meetPrice.toStringPrice(localRepository.isGlobal())
        }

        findViewById<TextView>(R.id.tv_settle_rate).apply {
            text = String.format(getString(R.string.meet_settlement_info), meetPriceRate)
        }

        findViewById<AppCompatButton>(R.id.button_ok).apply {
            setOnClickListener(MeetSettlementBankFetchListener(this@MeetSettlementActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidInjection.inject runs before super.onCreate so the @Inject fields are set before
        // anything uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meet_sattlement)
        // Extras are read before setupToolbar and bindViews, which display them.
        readIntentExtras()
        setupToolbar()
        bindViews()
        observeBankAccountState()
    }

}
