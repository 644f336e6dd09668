/*
 * Hosts the auth steps as child fragments inside its container and lets them replace one another
 * through changeFragment. Dagger injects it on attach and hands injection on to its children.
 * After the activity is created, it registers a back stack listener, places step one on first
 * creation only, and sets up the toolbar. The listener is removed when the view is destroyed. Back
 * presses pop one child step while any remain on the back stack; otherwise they are left to the
 * host.
 */
package com.peldenix.gdny.settings.talvaren_auth.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import navigation.BackPressHandler
import navigation.FragmentChanger

class TalvarenAuthFragment : BaseFragment2(), HasSupportFragmentInjector, FragmentChanger, BackPressHandler {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Created once per fragment, so the same instance is both added and removed.
     */
    private val backStackListener = AuthStepBackStackListener(this)

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return supportFragmentInjector
    }

    /**
     * The loading hooks do nothing on this screen.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            title = getString(R.string.talvaren_auth_title)
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(BackClickListener(this@TalvarenAuthFragment))
        }
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach, the order dagger-android expects, so
        // supportFragmentInjector is set before child fragments are restored.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null, and so no view, when there is no container.
        return container?.inflate(R.layout.fragment_talvaren_auth)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        childFragmentManager.addOnBackStackChangedListener(backStackListener)
        // Skipped on restore, because the child fragment manager brings back the existing step
        // itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                    .replace(R.id.container, TalvarenAuthStepOneFragment.newInstance())
                    .commit()
        }
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    /**
     * Without addToBackStack, back cannot return to the replaced step.
     */
    override fun changeFragment(fragment: Fragment, addToBackStack: Boolean) {
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            if (addToBackStack) {
                addToBackStack(null)
            }
        }.commit()
    }

    override fun onBackPressed(): Boolean {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.findFragmentById(R.id.container)?.let {
                // Removes the shown step and pops the last transaction; returning true marks the
                // press as handled.
                childFragmentManager.beginTransaction().remove(it).commit()
                childFragmentManager.popBackStack()

                return true
            }
        }

        // Reached when nothing is on the back stack or the container is empty; false leaves the
        // press to the host.
        return false
    }

    companion object {
        fun newInstance(): TalvarenAuthFragment {
            return TalvarenAuthFragment()
        }
    }
}
