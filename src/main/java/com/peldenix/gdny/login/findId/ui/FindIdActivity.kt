/*
 * Hosts the find-ID flow. On creation it injects its dependencies, inflates a layout with one
 * fragment container and a loading view, and places the step-one fragment in that container.
 * Later, the step-one fragment calls moveStepTwoFragment with the entered phone text and the found
 * IDs to show the next step in the same container.
 */
package com.peldenix.gdny.login.findId.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.login.model.IdResult
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.addFragmentBackStack
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import kotlinx.android.synthetic.main.activity_find_id.*
import javax.inject.Inject

class FindIdActivity : BaseActivity(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Fragments such as FindIdStepOneFragment get their Dagger injector from here when they call
     * AndroidSupportInjection.inject.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fragment injector is set before any fragment
        // restored by super.onCreate asks for it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_id)

        addStepOneFragment()
    }

    fun moveStepTwoFragment(phoneNumber: String?, idList: ArrayList<out IdResult>) {
        addFragmentBackStack("FindIdStepTwoFragment", R.id.fragment_container) { newFindStepTwoFragment(phoneNumber, idList) }
    }

    override fun showLoading() { view_loading.setVisible(true) }

    override fun hideLoading() { view_loading.setVisible(false) }

    private fun addStepOneFragment() {
        addFragment("FindIdStepOneFragment", R.id.fragment_container) { newFindIDStepOneFragment() }
    }
}
