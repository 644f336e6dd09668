/*
 * Reads the channel sid from the launching intent, using an empty string when it is absent, and
 * adds the chat messages fragment for that sid to R.id.layout_fragment. The injected dispatcher
 * serves the fragment's own injection.
 */
package com.peldenix.gdny.chat.message.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.peldenix.gdny.util.extensions.addFragment
import com.peldenix.talvaren.R
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * A 1:1 or learning chat room: hosts the chat of the channel given as "EXTRA_CHAT_CHANNEL_SID".
 */
class ChatMessgesActivity : AppCompatActivity(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so that a fragment recreated there can reach the
        // dispatcher.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_messges)
        val sid = intent.getStringExtra("EXTRA_CHAT_CHANNEL_SID") ?: ""
        addFragment("fragment", R.id.layout_fragment, ChatMessagesFragmentProvider(sid))
    }

    /**
     * Returns the dispatcher that fragments of this activity inject through.
     */
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
