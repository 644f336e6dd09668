/*
 * Shows the invite screen. On create it wires the listeners and toolbar, then requests an invite
 * code from Repository and routes the outcome to InvitePartnerCodeConsumer or
 * InvitePartnerErrorConsumer. shareInviteLink wraps a deep link that carries promotionCode in a
 * Firebase Dynamic Link and hands the URL to a system share chooser.
 */
package com.peldenix.gdny.settings.ui

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import app.config.ServerConfig
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import dagger.android.AndroidInjection
import kotlinx.android.synthetic.main.g_activity_invitebusinessmember.*
import timber.log.Timber
import javax.inject.Inject

class InvitePartnerActivity : BaseActivity() {

    /**
     * This value becomes the pcode parameter of the shared deep link. Nothing in this class
     * assigns it, so it must be set from outside before shareInviteLink runs, or the link carries
     * the literal text null.
     */
    var promotionCode: String? = null

    @Inject
    lateinit var localRepository: LocalRepository
    @Inject
    lateinit var repository: Repository

    /**
     * This screen has no empty state, so both empty-screen hooks do nothing.
     */
    override fun showEmptyScreen() {
    }

    override fun hideEmptyScreen() {
    }

    override fun showLoading() {
        view_loading_complete.setVisible(true)
    }

    override fun hideLoading() {
        view_loading_complete.setVisible(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject repositories are filled before any
        // base-class setup runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_invitebusinessmember)

        setClickListeners()
        setupToolbar()
        // The invite-code request is issued last, after the click listeners and the toolbar exist.
        requestInviteCode()
    }

    fun shareInviteLink() {
        val dynamicLinks = FirebaseDynamicLinks.getInstance()
        val dynamicLinksDomainUrl = "https://links.example"


        // Minimum version 0 lets any installed Android version open the link. The iOS parameters
        // reuse packageName as the bundle identifier.
        val dynamicLink = dynamicLinks.createDynamicLink()
                .setLink(buildDeepLinkUri())
                .setDomainUriPrefix(dynamicLinksDomainUrl)
                // Open links with this app on Android
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder(packageName).setMinimumVersion(0)
                        .build())
                // Open links with this app on iOS
                .setIosParameters(DynamicLink.IosParameters.Builder(packageName)
                        .setAppStoreId("APP_STORE_ID")
                        .setMinimumVersion("1.0.0")
                        .build())
                .buildDynamicLink()

        try {
            val newUrl = dynamicLink.uri.toString()
            Timber.d("deeplink = ${newUrl.replace("links.example?", "links.example/?")}")
            val sendIntent = android.content.Intent()
            sendIntent.action = android.content.Intent.ACTION_SEND
            sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, dynamicLink.uri.toString().replace("links.example?", "links.example/?"))
            sendIntent.type = "text/plain"
            // The send intent is wrapped in a chooser. If no app can take it, the
            // ActivityNotFoundException is caught and the screen stays as it is.
            startActivity(android.content.Intent.createChooser(sendIntent, "공유"))
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the share intent
        }
    }

    private fun buildDeepLinkUri(): Uri {
        // Appends the goto and pcode query parameters to ServerConfig.DEEP_LINK_FOR_SHARE; with
        // promotionCode ABC, the tail is ?goto=pn&pcode=ABC.
        val deepLink = ServerConfig.DEEP_LINK_FOR_SHARE + "?goto=pn&pcode=${promotionCode}"

        return Uri.parse(deepLink)
    }

    fun requestInviteCode() {
        // The stream passes through the shared Rx.applyUiDefault transformer, built with this
        // activity, before subscribing. Both consumers receive this activity so they can update
        // it.
        repository.requestInvateCode()
                .compose(Rx.applyUiDefault(this))
                .subscribe(InvitePartnerCodeConsumer(this), InvitePartnerErrorConsumer(this))
    }


    private fun setClickListeners() {
        // The title and message rows react to plain clicks, while the invite code reacts only to a
        // long click.
        text_recommender_title.setOnClickListener(InvitePartnerPrimaryClickListener(this))
        text_recommender_msg.setOnClickListener(InvitePartnerSecondaryClickListener(this))
        text_invite_code.setOnLongClickListener(InvitePartnerCodeLongClickListener(this))
    }

    private fun setupToolbar() {
        toolbar.setTitle(getString(R.string.title_setting_invite_partner))
        toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        toolbar.setNavigationOnClickListener(InvitePartnerBackClickListener(this))
    }
}
