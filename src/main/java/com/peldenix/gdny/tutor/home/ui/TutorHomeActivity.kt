/*
 * Hosts the tutor home fragment. onCreate inflates the container layout, reads the concern extras
 * and then adds a fragment built from those extras. Dagger supplies the fragment injector.
 * Finishing returns RESULT_OK with a slide-out animation, and when the screen was entered through
 * a deep link, pressing back goes home instead.
 */
package com.peldenix.gdny.tutor.home.ui

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.goHomeAfterDeepLink
import com.peldenix.gdny.util.extensions.isEnterDeepLink
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.DaggerAppCompatActivity
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TutorHomeActivity : DaggerAppCompatActivity(), HasSupportFragmentInjector {
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    override fun supportFragmentInjector() = fragmentDispatchingAndroidInjector

    /**
     * -1 for the id and an empty name stand for missing extras, and the fragment receives them
     * unchanged.
     */
    private var concernId: Long = -1
    private var concernName: String = ""


    /**
     * The keys match the ones that newIntentForTutorHomeActivity writes. A null or missing id
     * falls back to -1, so an intent built with concernId = null reaches the fragment as -1, and a
     * missing name becomes empty.
     */
    private fun loadExtras() {
        intent?.run {
            concernId = getLongExtra("EXTRA_CONCERN_ID", -1)
            concernName = getStringExtra("EXTRA_CONCERN_NAME") ?: ""
        }
    }

    /**
     * The result is set before super.finish(), which hands it to the caller; the transition is set
     * after it, so the exit slides to the right over a held screen.
     */
    override fun finish() {
        setResult(Activity.RESULT_OK)
        super.finish()
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    /**
     * When the screen was entered from a deep link, back leaves through goHomeAfterDeepLink;
     * otherwise the default back handling runs.
     */
    override fun onBackPressed() {
        if (isEnterDeepLink()) goHomeAfterDeepLink() else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutor_home)


        // loadExtras runs before addFragment, so the fragment factory sees the loaded values
        // rather than the defaults.
        loadExtras()

        addFragment("TutorHomeFragment", R.id.fragment_container) {
            TutorHomeFragment.newInstance(concernId, concernName)
        }
    }
}
