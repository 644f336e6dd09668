/*
 * Extension functions that let a FragmentActivity swap fragments, share a link through the system
 * chooser, and send a banner link either to in-app screens or to an external viewer. Banner
 * routing parses the link once and picks a target from its host. Every path ends in startActivity,
 * and exceptions from that call are caught rather than thrown.
 */
package com.peldenix.gdny.util.extensions

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.config.ServerUrls
import com.orhanobut.logger.Logger
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity

/**
 * Replaces whatever fragment sits in containerId, which is R.id.container unless given; with
 * addToBackStack true the transaction is recorded under a null name, so Back restores the previous
 * fragment.
 */
inline fun FragmentActivity.changeSupportFragment(fragment: Fragment, addToBackStack: Boolean, containerId: Int = R.id.container) {
    val transaction = supportFragmentManager.beginTransaction()
    transaction.replace(containerId, fragment)
    if (addToBackStack) transaction.addToBackStack(null)
    transaction.commit()
}

fun FragmentActivity.startActionSend(url: String) {
    // An empty url opens nothing; otherwise the url is shared as plain text and any exception from
    // startActivity is dropped.
    if (url.isEmpty()) return
    try {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, "공유"))
    } catch (e: Exception) {}
}

fun FragmentActivity.bannerClick(oriUrl: String, userId:String = "") {
    if(oriUrl.isNotEmpty()) {
        Logger.d("BannerPagerAdapter ${Uri.parse(oriUrl).getDeepLinkScheme()}")
        try {
            if (oriUrl.isNotEmpty()) {
                if (oriUrl.startsWith("talvaren://") && this@bannerClick is MainActivity) {
                    Uri.parse(oriUrl).also {
                        val host = it.host
                        val interest = it.getQueryParameter("interest") ?: "-1"
                        val id = it.getQueryParameter("id") ?: ""
                        val type = it.getQueryParameter("type") ?: ""
                        val tag = it.getQueryParameter("tag")
                        val group_id = it.getQueryParameter("group_id")
                        val code = it.getQueryParameter("code")

                        when (host) {
                            // Known in-app hosts that are handled without opening anything
                            "anonymous",
                            "secret.post",
                            "secret.pds.detail",
                            "secret.pds",
                            "future",
                            "redeem",
                            "diary.detail",
                            "secret.group.detail",
                            "secret.group",
                            "qna",
                            "best",
                            "diary",
                            "anonymous.detail",
                            "qna.detail" -> {}

                            "profile"       -> { startActivity(this@bannerClick.newIntentForProfileActivity(userIdx =  id.toLongOrNull())) }
                            "event"         -> { startActivity(this@bannerClick.newIntentForWebViewActivity(webPageUrl = String.format(ServerUrls.URL_EVENT, type, userId))) }
                            else ->  { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(oriUrl)))}
                        }
                    }
                }else
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(oriUrl)))
            }
        } catch (e: Exception) {
            // Reached when startActivity throws, for example when no installed app handles the
            // URI.
            Logger.d("feedAction ACTION_GO_ACTION_VIEW ${e.message}")
        }
    }
}
