/*
 * Hosts a two-page notifications screen: a toolbar with back and settings actions, a ViewPager of
 * tab fragments bound to a TabLayout, and an optional banner carousel loaded from the repository.
 * onCreate must run setupViewPager before setupTabCustomViews, because setupWithViewPager rebuilds
 * the tabs from the adapter and the custom title-and-dot views have to be attached to those
 * rebuilt tabs. selectTab styles only tabs that already have a custom view. The Notification and
 * Chatting dot views are kept in fields, so callers can toggle the badges later through
 * showNotificationBadge and showBadge.
 */
package com.peldenix.gdny.notifications.ui

import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import app.base.BaseActivity
import app.curate.adapter.BannerPagerAdapter
import timber.log.Timber
import androidx.core.view.isVisible

import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.notifications.adapter.NotificationPagerAdapter
import com.peldenix.gdny.notifications.adapter.NotificationTab
import com.peldenix.gdny.notifications.setting.ui.newIntentForSettingActivity
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.FirebaseAnalyticsHelper
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.bannerClick
import com.peldenix.gdny.util.extensions.onPageSelected
import com.peldenix.gdny.util.extensions.takeIfNotEmpty
import com.peldenix.gdny.util.extensions.textColor
import com.peldenix.gdny.util.glide.GlideApp

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * Implements HasSupportFragmentInjector so the fragments inside the pager can be injected through
 * this activity's dispatcher.
 */
class NotificationsActivity : BaseActivity(), HasSupportFragmentInjector {

    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
    @Inject lateinit var mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper
    @Inject lateinit var repository: Repository
    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Dot views taken from the Notification and Chatting tab layouts. They stay null until
     * setupTabCustomViews runs, and until then the badge methods do nothing.
     */
    private var notificationTabPoint: ImageView? = null
    private var chattingTabPoint: ImageView? = null


    /**
     * The loading hooks are empty, so this screen never shows a loading indicator.
     */
    override fun showLoading() {}
    override fun hideLoading() {}

    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, the screen slides out to the right while the previous
        // one stays in place.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the injected fields and the fragment injector
        // are ready when fragments are restored during creation.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.g_activity_notifications)

        setupToolbar()
        setupTabs()
        setupViewPager()
        setupTabCustomViews()
        loadBanners()
    }

    override fun onResume() {
        super.onResume()

        // Each time the screen resumes, this refreshes the adapter's item at the current position
        // if that item is a TwilioChatChannelFragment. A missing adapter or any other page type is
        // ignored.
        val adapter = findViewById<ViewPager>(R.id.viewPager_search_channels)?.adapter as? FragmentPagerAdapter

        if (adapter != null) {
            val fragment = findViewById<ViewPager>(R.id.viewPager_search_channels)?.let {
                adapter.getItem(it.currentItem) as? TwilioChatChannelFragment
            }


            fragment?.refresh()
        }

    }

    private fun setupViewPager() {
        findViewById<ViewPager>(R.id.viewPager_search_channels)?.apply {
            // Keeps the bold and colour styling of the tab titles in step with swipes between
            // pages.
            onPageSelected {
                selectTab(it)
            }
            adapter = NotificationPagerAdapter(supportFragmentManager)
            // setupWithViewPager builds the tab set from the adapter's pages, so it replaces the
            // two tabs added in setupTabs.
            this@NotificationsActivity.findViewById<TabLayout>(R.id.tabLayout_search_channels)?.setupWithViewPager(this)
        }
    }

    private fun setupTabCustomViews() {
        findViewById<TabLayout>(R.id.tabLayout_search_channels).tabCount.let {
            (0 until it).forEach { position ->
                findViewById<TabLayout?>(R.id.tabLayout_search_channels)?.getTabAt(position)?.apply {
                    // The TabLayout is passed only to supply layout params; attachToRoot is false,
                    // so the view is attached later through customView.
                    LayoutInflater.from(this@NotificationsActivity).inflate(
                            R.layout.g_tab_custom_layout,
                            findViewById<TabLayout?>(R.id.tabLayout_search_channels),
                            false
                    )?.let {
                        (it as? RelativeLayout)?.apply {
                            findViewById<TextView?>(R.id.tabs_text)?.apply {
                                // Each title comes from NotificationTab(position), so every tab
                                // position must map to a NotificationTab value.
                                text = getString(NotificationTab(position).titleId)
                            }
                            findViewById<ImageView?>(R.id.image_tab_point)?.apply {
                                when (NotificationTab(position)) {
                                    // Positions that map to other NotificationTab values get no
                                    // badge field.
                                    NotificationTab.Notification -> notificationTabPoint = this
                                    NotificationTab.Chatting -> chattingTabPoint = this
                                    else -> {}
                                }

                                // Fills the dot with a circle-cropped solid colour, sized to the
                                // view's current width and height.
                                GlideApp.with(this@NotificationsActivity)
                                        .load(ColorDrawable(ContextCompat.getColor(this@NotificationsActivity, R.color.color_f52a2a)))
                                        .override(this.width, this.height)
                                        .apply(RequestOptions.circleCropTransform())
                                        .into(this)

                                // Dots start hidden until a badge method shows them.
                                visibility = View.GONE
                            }
                        }
                    }
                            .let {
                                // customView becomes null when the inflated root is not a
                                // RelativeLayout, because the cast result is what gets passed
                                // here.
                                customView = it
                            }
                }
            }

            // Starts with the Notification tab's title styled as the selected one.
            selectTab(NotificationTab.Notification.value)
        }
    }

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.title_notification)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }
        findViewById<ImageView>(R.id.iv_setting).apply {
            setOnClickListener {
                // The settings screen slides in from the right while this one stays in place.
                startActivity(newIntentForSettingActivity())
                overridePendingTransition(R.anim.enter_from_right, R.anim.hold)
            }
        }
    }

    /**
     * NotificationCountConsumer calls this with true for a positive count and with false
     * otherwise.
     */
    fun showNotificationBadge(isShow: Boolean) {
        notificationTabPoint?.let { it.isVisible = isShow }
    }

    /**
     * Toggles the Chatting tab's dot. It has no effect before the tab views exist.
     */
    fun showBadge(isShow: Boolean) {
        chattingTabPoint?.let { it.isVisible = isShow }
    }

    private fun loadBanners() {
        // Asks for the banners of the "notification" placement. A failure is only logged, so
        // showBanners is not called and the banner area is left as it is.
        repository.requestGetBannerList(null, "notification")
                .compose(Rx.applyUiDefault(this))
                .subscribe({ showBanners(it.banners) }, { Timber.e(it) })
    }

    private fun showBanners(list: List<Banners>?) {
        // A null or empty list hides the whole banner frame.
        findViewById<FrameLayout>(R.id.layout_banner)?.apply { this.isVisible = !list.isNullOrEmpty() }

        list.takeIfNotEmpty()?.let {
            // When there are banners, view_pager_banner must exist in the layout, or the non-null
            // assertion throws.
            findViewById<ViewPager>(R.id.view_pager_banner)!!.apply {
                // A click with a non-null link is passed to bannerClick together with the stored
                // lounge_user_idx_ value turned into text.
                adapter = BannerPagerAdapter(mFirebaseAnalyticsHelper, { link -> link?.let {
                    bannerClick(it, "${localRepository.getLong("lounge_user_idx_")}")
                  }
                }).apply {
                    setData(it)
                }
                // Removing the earlier listeners first means a repeated call does not stack
                // duplicate indicator updates or impression events.
                clearOnPageChangeListeners()
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        Timber.d("sendBannerEvent onPageSelected $position ")
                        updateBannerIndicator(it, position)
                    }

                })
            }
            // The pager reports no page-selected event for its first page, so the indicator and
            // the impression for position 0 are set here directly.
            updateBannerIndicator(it, 0)
        }
    }

    internal fun updateBannerIndicator(list: List<Banners>, position: Int) {
        findViewById<TextView?>(R.id.text_indicator)?.apply {
            // The indicator counts from one. For example, position 0 of 3 banners shows "1 / 3".
            text = String.format("%d / %d", position + 1, list.size)
        }
        // Each call also sends a banner_impression event with the banner id and its first cover's
        // origin URL, or empty text when there is no cover. position must be a valid index into
        // list.
        list[position].apply {
            mFirebaseAnalyticsHelper.sendBannerEvent("banner_impression", "${id}", covers.firstOrNull()?.origin_url ?: "")
        }

    }

    private fun setupTabs() {
        findViewById<TabLayout>(R.id.tabLayout_search_channels)?.apply {
            // Two blank tabs are added here.
            addTab(newTab())
            addTab(newTab())
        }
    }

    /**
     * The title at selectedPosition gets bold black text and every other title gets regular text
     * in the inactive colour. Tabs without a RelativeLayout custom view are skipped.
     */
    private fun selectTab(selectedPosition: Int) {
        findViewById<TabLayout>(R.id.tabLayout_search_channels).tabCount.let {
            (0 until it).forEach { position ->
                findViewById<TabLayout?>(R.id.tabLayout_search_channels)?.getTabAt(position)?.customView?.let {
                    (it as? RelativeLayout)?.findViewById<TextView?>(R.id.tabs_text)?.apply {
                        if (position == selectedPosition) {
                            typeface = Typeface.DEFAULT_BOLD
                            textColor = ContextCompat.getColor(this@NotificationsActivity, R.color.black)
                        } else {
                            typeface = Typeface.DEFAULT
                            textColor = ContextCompat.getColor(this@NotificationsActivity, R.color.colorUnActiveBackground)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns false both when another page is showing and when the pager is not found.
     */
    fun showsNotificationsFragment(): Boolean {
        return findViewById<ViewPager>(R.id.viewPager_search_channels)?.currentItem == NotificationTab.Notification.value
    }
}
