/*
 * Hosts the library fragment for one user under a toolbar with a back button, and attaches the
 * fragment once the layout exists. The user id travels as a long extra under INTENT_ID and
 * defaults to -1 when absent.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_library.*
import javax.inject.Inject

class LibraryActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = supportFragmentInjector

    private fun setupToolbar() {
        toolbar.title = getString(R.string.title_archive)
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(LibraryBackClickListener(this))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so the fragment injector is ready before any
        // restored fragment asks for it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_library)
        setupToolbar()

        // The provider receives the user id read from the intent, and addFragment gets the tag and
        // the container id.
        addFragment("LibraryFragment", R.id.container, LibraryFragmentProvider(intent.getLongExtra(INTENT_ID, -1)))
    }

    companion object {
        const val INTENT_ID = "INTENT_ID"

        @JvmStatic
        fun newInstance(context: Context, user_id: Long): Intent {
            return Intent(context, LibraryActivity::class.java).apply {
                putExtra(INTENT_ID, user_id)
                putExtra(INTENT_ID, user_id)
            }

        }
    }
}
