/*
 * Shows a paged tutorial for the people home screen and records in LocalRepository that it was
 * closed. onCreate sets the layout, then sets up the status bar and orientation, then builds the
 * pager. The adapter's page count sizes the indicator before the adapter is attached, and page
 * changes go to a listener that holds this activity. The back key does nothing, and closeTutorial
 * stores the flag and then finishes with a fade-out.
 */
package com.peldenix.gdny.people.tutorial

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.setupDarkStatusBar
import dagger.android.support.DaggerAppCompatActivity
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import kotlinx.android.synthetic.main.activity_people_home_tutorial.*
import javax.inject.Inject

class PeopleHomeTutorialActivity : DaggerAppCompatActivity() {
    @Inject
    lateinit var localRepository: LocalRepository

    private var pagePosition: Int = 0

    /**
     * This is called with the adapter's page count before the pager gets its adapter, so the
     * indicator is built before any page change can reach it; the callback also receives the same
     * count.
     */
    private fun setupIndicator(contentCount: Int) {
        view_pager_indicator.init()
        view_pager_indicator.setIndicatorResource(R.color.white_alpha_30, R.color.white)
        view_pager_indicator.makeIndicator(1, contentCount, IndicatorCallback(this@PeopleHomeTutorialActivity, contentCount))
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_people_home_tutorial)
        setupStatusBar()
        setupViews()
    }

    /**
     * With an empty body the back key is dropped, so the tutorial only closes through
     * closeTutorial or another explicit call to finish().
     */
    override fun onBackPressed() {

    }

    private fun setupStatusBar() {
        setupDarkStatusBar(this@PeopleHomeTutorialActivity,true)
        if (Build.VERSION.SDK_INT !== Build.VERSION_CODES.O) {
            /* 안드로이드 O 가 아닐 때만 세로 방향으로 고정 */
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    private fun setupViews() {
        iv_close.setOnClickListener(CloseClickListener(this@PeopleHomeTutorialActivity))

        view_pager?.apply {
            val adapter = TutorialPagerAdapter()
            setupIndicator(adapter.count)
            setAdapter(adapter)
            addOnPageChangeListener(PageChangeListener(this@PeopleHomeTutorialActivity))
        }
    }
    internal fun closeTutorial() {
        // The flag is saved before finish() so it is stored before the activity goes away; the key
        // string must match wherever the flag is read.
        localRepository.save("PEOPLE_HOME_TUTORIAL_IS_OPEN", true)
        finish()
    }
    /**
     * The disposable is created lazily on first use in setupCompleteButton and collects the click
     * subscriptions so they can be released as a group.
     */
    private val disposable by lazy { CompositeDisposable() }
    /*
    * rxbinding 이용하여 다중클릭 방어
    * */
    internal fun setupCompleteButton() {
        // The ?.let skips the subscription when the layout has no complete button; each call adds
        // another subscription to the same disposable.
        btn_complete?.let {
            disposable += it.clicks().filterRapidClicks(
                 CompleteClickAction(this@PeopleHomeTutorialActivity)
            )
        }
    }
}
