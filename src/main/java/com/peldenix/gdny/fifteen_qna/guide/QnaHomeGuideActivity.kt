/*
 * Shows a paged tutorial and records that it was seen. onCreate inflates the layout, wires the
 * close button, pager adapter, indicator and page listener, and darkens the status bar. It then
 * saves a flag in LocalRepository and locks portrait on every SDK except 26.
 */
package com.peldenix.gdny.fifteen_qna.guide

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.setupDarkStatusBar
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_qna_home_guide.*
import javax.inject.Inject

class QnaHomeGuideActivity: DaggerAppCompatActivity() {

    @Inject
    lateinit var localRepository: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qna_home_guide)
        setupViews()
        setupDarkStatusBar(true)
        // Saved on every open, before any page is viewed, so the flag is true even if the user
        // closes at once.
        localRepository.save("GENERAL_QNA_TUTORIAL_IS_OPEN", true)
        // Only API level 26 skips the portrait lock; every other level is forced to portrait.
        if (Build.VERSION.SDK_INT != 26) requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setupViews() {
        iv_close.setOnClickListener(CloseClickListener(this))

        with (view_pager) {
            val adapter = GuidePagerAdapter()
            // Dots are built from the new adapter's count before it is attached, so the dot count
            // matches the page count.
            setupIndicator(adapter.count)
            setAdapter(adapter)
        }

        // Added after the adapter is set; the listener gets this activity.
        view_pager.addOnPageChangeListener(PageChangeListener(this))
    }

    private fun setupIndicator(count: Int) {
        view_pager_indicator.apply {
            init()
            setIndicatorResource(R.color.white_alpha_30, R.color.white)
            makeIndicator(1, count)
        }
    }
}
