/*
 * Shows one coupon category's details and its issued and consumed history. setupIntent reads a
 * UserCouponAttributeValue from the intent into couponData; the toolbar, count text, button and
 * both history lists are all built from it, so it must run first. onResume asks couponManager for
 * Issued and Consumed history and feeds each into its own CouponHistoryAdapter. setTabEnable uses
 * the selected tab and each adapter's item count to decide which list and which empty-state text
 * are visible. One data observer on both adapters reruns setTabEnable whenever their contents
 * change.
 */
package com.peldenix.gdny.membership.detail.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.talnonex.sttrackmobile.STTrackMobile
import com.peldenix.talvaren.R
import com.peldenix.gdny.coupon.history.adapter.CouponHistoryAdapter
import com.peldenix.gdny.manager.CouponManager
import com.peldenix.gdny.repository.membership_coupon.model.AttributeCategoryType
import com.peldenix.gdny.repository.membership_coupon.model.UserCouponAttributeValue
import com.peldenix.gdny.util.extensions.onTrue
import com.peldenix.gdny.util.extensions.toCouponCountString
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class CouponDetailActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var couponManager: CouponManager

    /**
     * Set only by setupIntent. It stays null when the extra is missing or of another type, and
     * then no history lists are set up.
     */
    private var couponData: UserCouponAttributeValue? = null

    /**
     * Both adapters share this observer. Every insert, removal or full change in either list
     * reruns setTabEnable for the current tab, so the empty-state texts follow the loaded data.
     */
    private val tabRefreshObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            setTabEnable(findViewById<TabLayout>(R.id.tab_used_check)?.selectedTabPosition)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            setTabEnable(findViewById<TabLayout>(R.id.tab_used_check)?.selectedTabPosition)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            setTabEnable(findViewById<TabLayout>(R.id.tab_used_check)?.selectedTabPosition)
        }
    }

    // ------------------------------------------
    // lifecycle
    // ------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_coupon_details)

        // 1. handle intent request
        setupIntent()

        // 2. set toolbar
        setupToolbar()

        // 3. set tab
        setupTab()

        // 4. set button
        setupButton()
    }

    /**
     * This runs on every resume, so each resume builds new adapters, registers the observer on
     * them and replaces the adapters already on the views.
     */
    override fun onResume() {
        super.onResume()

        // 5. setup recyclerview
        setRecyclerview()
    }

    // ------------------------------------------
    // setup component
    // ------------------------------------------

    private fun setRecyclerview() {
        // With no couponData or category, neither view gets an adapter. setTabEnable then counts 0
        // items and shows the empty text for the selected tab.
        couponData?.category?.let { category ->

            // 0. setup unused recyclerview
            findViewById<RecyclerView>(R.id.recyclerView_unused_coupon)?.let { recycleview ->
                val unusedAdapter = CouponHistoryAdapter(CouponStatus.Issued)
                // The observer is registered before any data arrives, so the first load from
                // fetchHistory already triggers a visibility refresh.
                unusedAdapter.registerAdapterDataObserver(tabRefreshObserver)
                couponManager.fetchHistory(category, CouponStatus.Issued)
                        .observe(this, LiveDataObserver(IssuedObserver(unusedAdapter)))
                recycleview.adapter = unusedAdapter
            }

            // 1. setup used recyclerview
            findViewById<RecyclerView>(R.id.recyclerView_used_coupon)?.let { recyclerview ->
                val usedAdapter = CouponHistoryAdapter(CouponStatus.Consumed)
                usedAdapter.registerAdapterDataObserver(tabRefreshObserver)
                couponManager.fetchHistory(category, CouponStatus.Consumed)
                        .observe(this, LiveDataObserver(ConsumedObserver(usedAdapter)))
                recyclerview.adapter = usedAdapter
            }
        }
    }

    private fun setupIntent() {
        if (intent != null) {
            // The extra is type-checked rather than cast, so a value of any other type leaves
            // couponData null instead of throwing.
            val dataBox = intent.getSerializableExtra("is_category_type")
            couponData = if (dataBox is UserCouponAttributeValue) dataBox else null
        }
    }

    private fun setupToolbar() {
        val label = couponData?.label ?: ""

        findViewById<Toolbar>(R.id.toolbar)?.let { toolbar ->
            toolbar.title = label
            toolbar.setNavigationIcon(getDrawable(2131231940))
            toolbar.setNavigationOnClickListener(NavigationClickListener(this))
        }

        findViewById<TextView>(R.id.text_coupon_detail_count)?.let { textview ->
            val count = couponData?.coupon_count
            val unlimitedPhrase = getString(R.string.membership_coupon_count_unlimited)
            textview.text = count.toCouponCountString(unlimitedPhrase)
        }
    }

    private fun setupTab() {
        findViewById<TabLayout>(R.id.tab_used_check)?.addOnTabSelectedListener(TabSelectedListener(this))
        // Runs in onCreate, before onResume attaches adapters, so both item counts read as 0 here;
        // the empty-state text is refreshed again whenever an attached adapter's data changes.
        setTabEnable(findViewById<TabLayout>(R.id.tab_used_check)?.selectedTabPosition)
    }

    private fun setupButton() {
        findViewById<AppCompatButton>(R.id.appCompatButton).let { button ->
            button.isEnabled = (couponData?.coupon_count ?: 0 != 0L).onTrue(false, ButtonEnabledCallback(button, this))
        }
    }

    // ------------------------------------------
    // distributor
    // ------------------------------------------

    internal fun touchUseCouponEvent() {
        // event tracking
        val event_id = when (couponData?.category) {
            AttributeCategoryType.Question -> "bt_photoqnahistory_use"
            AttributeCategoryType.Speed -> "bt_fasttrackhistory_use"
            else -> null
        }

        // Only the Question and Speed categories map to an event id. Any other category, or null
        // couponData, logs nothing, as does a null result from toClickEventName.
        event_id?.let { STTrackMobile.toClickEventName(it) }?.let { clickEvent ->
            STTrackMobile.logCustom(clickEvent, null, false, false)
        }
    }

    internal fun setTabEnable(selectedPos: Int?) {
        // A null position falls back to index 0. The tab position is used directly as an index
        // into CouponStatus.values(), so the tab order must match the enum's declaration order.
        val isUnused = CouponStatus.values()[selectedPos ?: 0] == CouponStatus.Issued

        val unused_recycler = findViewById<RecyclerView>(R.id.recyclerView_unused_coupon)
        val unused_recycler_adapter_count = unused_recycler?.adapter?.itemCount ?: 0
        val unused_existed = unused_recycler_adapter_count > 0

        val used_recycler = findViewById<RecyclerView>(R.id.recyclerView_used_coupon)
        val used_recycler_adapter_count = used_recycler?.adapter?.itemCount ?: 0
        val used_existed = used_recycler_adapter_count > 0

        // Exactly one list is visible at a time. Its empty text shows only when that list has no
        // items. For example, with the consumed tab selected, 0 used and 3 unused items, the used
        // list and its empty text are shown, and the unused list and its text are hidden.
        unused_recycler?.let {
            it.isVisible = isUnused
        }

        findViewById<TextView>(R.id.tv_coupon_unused_empty_coupon)?.let {
            it.isVisible = (isUnused && !unused_existed)
        }

        used_recycler?.let {
            it.isVisible = !isUnused
        }

        findViewById<TextView>(R.id.tv_coupon_used_empty_coupon)?.let {
            it.isVisible = (!isUnused && !used_existed)
        }
    }
}
