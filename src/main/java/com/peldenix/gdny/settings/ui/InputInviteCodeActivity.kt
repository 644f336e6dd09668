/*
 * Hosts the invite code input screen. This Dagger-injected activity reads an optional invite code
 * from its launch intent, hides the shared app bar and adds the fragment built by
 * InviteCodeFragmentProvider into the generic fragment container. It hands fragment injection to
 * the injected dispatcher. The base class's empty-screen and loading hooks are left as no-ops.
 */
package com.peldenix.gdny.settings.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class InputInviteCodeActivity : BaseActivity(), HasSupportFragmentInjector {
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }
    @Inject
    lateinit var fragmentDispatchingAndroidInjector : DispatchingAndroidInjector<Fragment>

    /**
     * Null when the launch intent has no EXTRA_INVITE_CODE; onCreate sets it before the fragment
     * is added.
     */
    var inviteCode : String? = null

    private fun showInviteCodeFragment() {
        addFragment(
                "InputInviteCodeFragment",
                R.id.fragment_container,
                InviteCodeFragmentProvider(this)
        )
    }

    private fun readInviteCodeExtra() {
        inviteCode = intent.getStringExtra("EXTRA_INVITE_CODE")
    }

    private fun hideAppBar() {
        val appBar: View = findViewById(R.id.layout_app_bar)
        appBar.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected members are ready if fragments are
        // restored during that call.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_fragment)
        readInviteCodeExtra()
        hideAppBar()
        showInviteCodeFragment()
    }

    override fun showEmptyScreen() {}

    override fun hideEmptyScreen() {}

    override fun showLoading() {}

    override fun hideLoading() {}
}
