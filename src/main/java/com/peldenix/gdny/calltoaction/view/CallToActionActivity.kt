/*
 * Hosts the call-to-action screen. It sets a single-container layout and adds CallToActionFragment
 * into that container, passing an IntentArgsLoader built on this activity. It then calls
 * FilterCurves.setFilterCurves.
 */
package com.peldenix.gdny.calltoaction.view

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.calltoaction.camera2.FilterCurves
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class CallToActionActivity: DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment_container)

        addFragment(CallToActionFragment::class.java.simpleName, R.id.container, IntentArgsLoader(this))
        FilterCurves.setFilterCurves()
    }
}
