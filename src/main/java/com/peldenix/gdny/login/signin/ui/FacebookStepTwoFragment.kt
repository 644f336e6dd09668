/*
 * Second sign-in screen: it reads an "id" argument, shows it in a text view and wires a button
 * that closes the host activity. Arguments are read in onCreate, before onViewCreated binds them.
 * The id is therefore already set when the text is filled. Loading is shown by toggling the
 * layout's view_loading progress bar.
 */
package com.peldenix.gdny.login.signin.ui

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import dagger.android.support.AndroidSupportInjection

class FacebookStepTwoFragment : BaseFragment2() {

    /**
     * Starts as "" but becomes null if arguments exist without an "id" entry.
     */
    private var id: String? = ""

    override fun showLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        view?.findViewById<ProgressBar>(R.id.view_loading)?.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so dependencies are ready for the base fragment.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one newFacebookStepTwoFragment writes.
            id = it.getString("id")
            Timber.d("id ${id} ")

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            container?.inflate(R.layout.fragment_step_two_facebook)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindIdText()
        setupSendEmailButton()
    }

    private fun bindIdText() {
        view?.findViewById<TextView>(R.id.text_id)?.text = id

    }

    private fun  setupSendEmailButton(){
        // The button closes the activity with RESULT_OK through CloseClickListener; it sends
        // nothing itself.
        view?.findViewById<Button>(R.id.button_send_email)?.setOnClickListener(CloseClickListener(this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
