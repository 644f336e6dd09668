/*
 * First signup step, where the user picks one of two age layouts. The over-14 layout goes straight
 * to SignupActivity's signup fragment with no agent code. The under-14 layout opens an auth web
 * view for a result and, when it returns OK, forwards its AGENT_CD extra the same way. The view
 * model is fetched from the activity, so it is shared with SignupActivity.
 */
package com.peldenix.gdny.login.signup.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setVisible
import com.peldenix.gdny.welcome.auth.ui.newIntentForAuthWebViewActivity
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import app.config.AuthUrls

class SignupStepOneFragment : BaseFragment2() {

    @Inject
    lateinit var viewModelFactory: SignupViewModelFactory

    private lateinit var viewModel: SignupViewModel

    private var agentCd :String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Activity scope returns the same SignupViewModel instance that the activity set up with
        // the unique id and SNS type.
        viewModel = ViewModelProviders.of(activity!!, viewModelFactory).get(SignupViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when there is no container, and in that case onViewCreated is not called.
        return container?.inflate(R.layout.fragment_signup_step_one)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists, since both setup methods use requireView.
        setupToolbar()
        setupLayoutClickListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing data intent or missing extras give a null agent code, the same as the over-14
        // path.
        if (requestCode == REQUEST_CODE_AUTH_WEB_JOIN && resultCode == Activity.RESULT_OK) {
            (activity as SignupActivity).moveSignupFragment(data?.extras?.getString("AGENT_CD"))
        }
    }

    override fun showLoading() {
        requireView().findViewById<ProgressBar>(R.id.view_loading).setVisible(true)
    }

    override fun hideLoading() {
        requireView().findViewById<ProgressBar>(R.id.view_loading).setVisible(false)
    }


    private fun setupToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.nav_ic_back_white)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setupLayoutClickListeners() {
        requireView().findViewById<RelativeLayout>(R.id.layout_14_up).setOnClickListener {
            (activity as SignupActivity).moveSignupFragment(null)
        }
        // Launched with REQUEST_CODE_AUTH_WEB_JOIN so the result comes back to this fragment's
        // onActivityResult.
        requireView().findViewById<RelativeLayout>(R.id.layout_14_down).setOnClickListener {
            startActivityForResult(
                    activity?.let { newIntentForAuthWebViewActivity(it, String.format(AuthUrls.AUTH_WEB_14_UNDER_LINK)) },
                    REQUEST_CODE_AUTH_WEB_JOIN
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
