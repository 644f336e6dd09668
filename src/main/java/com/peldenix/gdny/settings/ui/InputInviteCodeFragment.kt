/*
 * Shows a screen where the user enters an invite code and submits it to the repository along with
 * the locally stored user index. The code given to newInstance is read from the arguments in
 * onCreate and copied into the edit field once the view exists. Tapping the toolbar's complete
 * item calls submitInviteCode through InputInviteCodeMenuListener. The result goes to
 * InputInviteCodeSuccessConsumer, which finishes the host activity on an ok status, or to
 * InputInviteCodeErrorConsumer, which only logs.
 */
package com.peldenix.gdny.settings.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.base.BaseFragment2
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.colorAndBoldSpannable
import com.peldenix.gdny.util.extensions.toStringWithoutNull
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import javax.inject.Inject

class InputInviteCodeFragment : BaseFragment2() {

    companion object {
        const val EXTRA_INVITE_CODE: String = "EXTRA_INVITE_CODE"
        @JvmStatic
        fun newInstance(inviteCode: String = ""): InputInviteCodeFragment = InputInviteCodeFragment().apply {
            val bundle = Bundle()
            bundle.putString(EXTRA_INVITE_CODE, inviteCode)
            arguments = bundle
        }
    }

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository:Repository

    private var inviteCode: String? = null


    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so localRepository and repository are set before
        // any restore work can use them.
        AndroidSupportInjection.inject(this)

        super.onCreate(savedInstanceState)

        // With no arguments, inviteCode stays null and is later passed through toStringWithoutNull
        // before it is shown.
        arguments?.let {
            inviteCode = it.getString(EXTRA_INVITE_CODE)
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.g_fragment_input_invite_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Both setup steps call requireView(), so they must run here, after onCreateView has
        // returned the inflated layout.
        setupToolbar()
        setupInviteText()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    @SuppressLint("CheckResult")
    fun submitInviteCode() {
        // The user index is read from local storage under lounge_user_idx_. The code sent is
        // whatever is in the field at submit time, not necessarily the prefilled argument.
        val userIdx = localRepository.getLong("lounge_user_idx_")
        val inviteCode = requireView().findViewById<AppCompatEditText>(R.id.text_input_invite_code).text.toString()

        val submitState = repository.registerInviteCode(userIdx, inviteCode)

        // The subscription returned by subscribe is not kept, which is why the CheckResult lint
        // warning is suppressed.
        submitState
                .compose(Rx.applyUiDefault(this))
                .subscribe(InputInviteCodeSuccessConsumer(this), InputInviteCodeErrorConsumer)
    }

    private fun setupToolbar(){
        requireView().findViewById<View>(R.id.layout_app_bar).findViewById<Toolbar>(R.id.toolbar).apply {
            title = "초대코드 입력하기"
            setNavigationIcon(R.drawable.nav_ic_back)
            setNavigationOnClickListener(InputInviteCodeBackListener(this@InputInviteCodeFragment))
            inflateMenu(R.menu.menu_complete)
            setOnMenuItemClickListener(InputInviteCodeMenuListener(this@InputInviteCodeFragment))

            // The complete item's view is looked up in the fragment view after inflateMenu. If it
            // is not found, the null-safe calls skip all the styling.
            val textView = this@InputInviteCodeFragment.view?.findViewById<TextView>(R.id.action_complete)
            Timber.d("InputInviteCodeFragment " + textView)
            textView?.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
            textView?.setTypeface(Typeface.DEFAULT_BOLD)
            textView?.setTextSize(20F)
        }
    }

    private fun setupInviteText(){
        // The fixed numbers 12 and 21 are passed to colorAndBoldSpannable together with the
        // label's current text, so they are tied to that text's wording.
        requireView().findViewById<TextView>(R.id.text_invite_code).text = requireView().findViewById<TextView>(R.id.text_invite_code).text.toString().colorAndBoldSpannable(context, R.color.text_eea430, 12, 21)
        requireView().findViewById<AppCompatEditText>(R.id.text_input_invite_code).setText(toStringWithoutNull(inviteCode))
    }
}
