/*
 * Hosts the photo Q&A chat screen: after Dagger injection it inflates the container layout and
 * adds a chat fragment keyed by the chat base URL plus the qna_Id extra. It supplies the fragment
 * injector so hosted fragments can be injected, and it closes with a slide-right exit animation.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.base.ErrorStateHandler
import app.config.TelteVoConfig
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.addFragment
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class TelteVoChatActivity : AppCompatActivity(),
        HasSupportFragmentInjector,
        ErrorStateHandler {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate so that fragments restored during it can
        // already be injected.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_photo_qna_chat)

        addQnaFragment()
    }

    override fun finish() {
        super.finish()
        // Called right after finish so these animations replace the default closing transition.
        overridePendingTransition(R.anim.hold, R.anim.exit_to_right)
    }

    private fun addQnaFragment() {

        intent?.run {
            // A value of -1 stands for an absent extra, and then no fragment is added; qna_Id 42
            // gives the base URL followed by 42.
            val qnaId = getLongExtra("qna_Id", -1L).takeIf { it != -1L }
            qnaId?.let {
                val qnaUrl = TelteVoConfig.PHOTO_QNA_CHAT + qnaId
                qnaUrl?.apply {
                    this@TelteVoChatActivity.addFragment(TelteVoChatFragment.toString(), R.id.fragment_container, ChatFragmentFactory(qnaUrl))
                }
            }
        }
    }
}
