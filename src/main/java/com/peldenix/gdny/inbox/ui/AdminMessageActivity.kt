/*
 * Shows a web page inside this screen, with the address taken from the "url" extra of the
 * launching intent and request headers supplied by the notification view model. Callers build the
 * intent with getIntent, which stores the address under the same "url" key that setupWebview
 * reads. onCreate sets up the toolbar's back navigation first, then loads the page.
 */
package com.peldenix.gdny.inbox.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.peldenix.talvaren.R
import com.peldenix.gdny.databinding.ActivityAdminMessageBinding
import com.peldenix.gdny.ui.base.BaseActivity
import javax.inject.Inject

class AdminMessageActivity : BaseActivity<ActivityAdminMessageBinding>(R.layout.activity_admin_message) {

    private val notiViewModel: InboxNotificationViewModel by injectViewModel()

    @Inject
    override lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()
        setupWebview()
    }

    /**
     * Left empty because this layout binds no view model variables; the notification view model is
     * used only to supply the page's request headers.
     */
    override fun setupViewModel() {
        // no op
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            // drawable resource id of the navigation icon
            setNavigationIcon(2131231940)
            setNavigationOnClickListener { onBackPressed() }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebview() {
        binding.webview.apply {
            settings.run {
                javaScriptEnabled = true
            }
            loadUrl(intent.getStringExtra("url"), notiViewModel.headers)
        }
    }

    companion object {
        fun getIntent(context: Context?, url: String): Intent =
                Intent(context, AdminMessageActivity::class.java).apply {
                    putExtra("url", url)
                }
    }
}
