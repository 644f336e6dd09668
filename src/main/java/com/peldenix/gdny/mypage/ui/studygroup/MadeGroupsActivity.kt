/*
 * Hosts MadeGroupsFragment for one user. It injects dependencies, sets up a back toolbar and
 * resolves the user id from a deep link query parameter or an intent extra. It finishes when the
 * id cannot be parsed.
 */
package com.peldenix.gdny.mypage.ui.studygroup

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToastOnDebug

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class MadeGroupsActivity : AppCompatActivity(), HasSupportFragmentInjector {

    /**
     * Dagger fills this during AndroidInjection.inject, and hosted fragments obtain their injector
     * through supportFragmentInjector.
     */
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    private fun setupToolbar() {
        findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.quest_title)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(FinishOnClickListener(this@MadeGroupsActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injector exists before any fragment is
        // restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_made_groups)
        setupToolbar()
        try {
            // A query parameter takes precedence over the extra, and a missing extra gives -1. For
            // example, ?user_id=42 yields 42, while ?user_id=abc throws NumberFormatException and
            // lands in the catch below.
            val userId = intent?.data?.getQueryParameter("user_id")?.toLong() ?: intent.getLongExtra("extra_key_user_id", -1)
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, MadeGroupsFragment.newInstance(userId))
                    .commit()
        } catch (e: NumberFormatException) {
            // Shows a debug toast, then closes the screen because no user id could be parsed.
            this.showToastOnDebug("파라메터 에러. userId")
            finish()
        }
    }
}
