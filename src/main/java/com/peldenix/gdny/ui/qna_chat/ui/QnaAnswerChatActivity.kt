/*
 * Hosts a Q&A answer chat in a single fragment added under the "fragment" key. Dagger injects the
 * activity's repositories and also gives its child fragments a fragment injector. Activity results
 * carrying one of the five listed request codes are passed to that fragment by hand before the
 * normal super handling runs.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.gdny.util.extensions.getFragment
import app.activity.CallToActionLauncher
import app.base.ErrorStateHandler
import com.peldenix.gdny.taca.GalleryPicker
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class QnaAnswerChatActivity: AppCompatActivity(), HasSupportFragmentInjector, ErrorStateHandler {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only these codes are forwarded explicitly, and every other result goes through super
        // alone. If no fragment is found under the key, the safe call skips forwarding.
        if (requestCode == 1014 || requestCode == CallToActionLauncher.RequestCode.FOR_15S_CAMERA.value
            || requestCode == CallToActionLauncher.RequestCode.FOR_15S_REVIEW.value || requestCode == 1011 || requestCode == GalleryPicker.REQUEST_CODE_FOR_GALLERY) {
            getFragment("fragment")?.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that the fields and the fragment injector are
        // ready when restored fragments are attached and request their own injection.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_qna_answer_chat)
        initViews()
        addChatFragment()
    }

    private fun initViews() {

    }

    private fun addChatFragment() = addFragment("fragment", R.id.layout_fragment, ChatFragmentFactory2(this))

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

}
