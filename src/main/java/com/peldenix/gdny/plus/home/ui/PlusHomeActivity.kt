/*
 * Hosts the plus home screen by inflating a fragment container layout and handing "PlusHome", the
 * container id and PlusHomeFragmentFactory to addFragment.
 */
package com.peldenix.gdny.plus.home.ui

import android.os.Bundle
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.support.DaggerAppCompatActivity

class PlusHomeActivity : DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment_container)
        // Runs after setContentView so that R.id.container exists when the fragment is placed.
        this.addFragment("PlusHome", R.id.container, PlusHomeFragmentFactory)
    }
}
