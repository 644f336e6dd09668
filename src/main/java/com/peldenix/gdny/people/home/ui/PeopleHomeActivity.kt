/*
 * Shows the people home screen by placing PeopleHomeFragment into the fragment container of the
 * shared subhome layout, with the string "PeopleHomeActivity" passed along. The toolbar is
 * configured but hidden, and finishing plays a slide-out-to-the-right animation.
 */
package com.peldenix.gdny.people.home.ui

import android.os.Bundle
import androidx.core.view.isVisible
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_subhome.*

class PeopleHomeActivity : DaggerAppCompatActivity() {
    override fun finish() {
        super.finish()
        // This runs after super.finish() so the transition applies to this closing activity: the
        // screen underneath holds while this one leaves to the right.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subhome)

        setupToolbar()
        addFragment(
            this@PeopleHomeActivity,
            "PeopleHomeActivity",
            containerId = R.id.fragment_container,
            fragment = PeopleHomeFragment
        )
    }
    private fun setupToolbar(){
        // The toolbar is hidden here, so the navigation icon and click listener below only take
        // effect if the toolbar is made visible again.
        toolbar?.isVisible = false
        // 내비게이션 아이콘 drawable 리소스 id
        toolbar?.setNavigationIcon(2131231940)
        toolbar?.setNavigationOnClickListener(NavigationClickListener(this@PeopleHomeActivity))
    }
}
