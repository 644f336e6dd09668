/*
 * Consumes a pending deep link. It first clears the stored deep-link flags in LocalRepository,
 * then parses the JSON payload with Gson into a map and starts an activity. A non-empty af_dp URL
 * wins and opens in the web view, but only if it passes isTrustedPage. Otherwise the host key
 * picks a screen: profile and event open activities, and the other listed hosts do nothing. Any
 * exception while parsing or routing is swallowed.
 */
package app.feed.model

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import app.config.ServerUrls
import com.google.gson.Gson
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.webview.ui.newIntentForWebViewActivity
import timber.log.Timber

class DeepLinkHandler : DeepLinkMover{
    /**
     * A null activity opens nothing, yet the stored flags are still cleared.
     */
    override fun moveDeepLink(activity: FragmentActivity?, localRepository: LocalRepository, data :String) {

        // Cleared first, so the stored link is consumed once even when the data is empty or fails
        // to parse.
        localRepository.save("IS_RUN_DEEPLINK", false)
        localRepository.save("DEEPLINK_DATA", "")

        if(data.isEmpty()){
            return
        }

        try {
            // Gson turns JSON numbers into Double, so a numeric field makes the String casts below
            // throw ClassCastException, which ends in the catch.
            var map : HashMap<String, Object> = Gson().fromJson(data, HashMap<String, Object>().javaClass)
            Timber.d("AppsFlyer_4.8.20 getDeepLinkData : ${map}")

            var host = map["host"] as String?
            val af_dp = map["af_dp"] as String?

            if(af_dp == null || af_dp.isEmpty()){
                if(host != null){
                    val interestIdx = if((map["interest"] as String?) != null) {(map["interest"] as String)} else "-1"
                    if(interestIdx != null && interestIdx.isEmpty() == false){
                    }

                    // Missing keys become empty strings, so id or type may reach the intents
                    // empty.
                    val id  = map["id"] as String? ?: ""
                    val type  = map["type"] as String? ?: ""
                    val tag  = map["tag"] as String? ?: ""
                    val group_id  = map["group_id"] as String? ?: ""
                    val code  = map["code"] as String? ?: ""


                    when(host){
                        "diary.detail","secret.post","future","anonymous",
                        "best","qna","secret.pds.detail","secret.pds",
                        "diary","anonymous.detail","secret.group.detail", "secret.group", "redeem","qna.detail" ->
                        {
                            // these hosts open no screen
                        }
                        "profile" -> {
                            if(activity != null){
                                val intent : Intent = activity.newIntentForProfileActivity(null, id)
                                activity.startActivity(intent)
                            }
                        }
                        "event" -> {
                            if(activity != null){
                                val userIdx = localRepository.getLong("lounge_user_idx_").toString()
                                var result : String? = null
                                // Fills the URL_EVENT template with type first and the stored user
                                // index second, both as strings.
                                result = String.format(ServerUrls.URL_EVENT, type, userIdx)

                                val intent : Intent = activity.newIntentForWebViewActivity(result)
                                activity.startActivity(intent)
                            }
                        }
                    }
                }
            }else {
                // An af_dp URL that is not one of the service's https pages is dropped silently.
                if(activity != null && isTrustedPage(af_dp)){
                    val userIdx = localRepository.getLong("lounge_user_idx_").toString()
                    var result : String? = null
                    result = af_dp

                    val intent : Intent = activity.newIntentForWebViewActivity(result)
                    activity.startActivity(intent)

                }
            }
        } catch (e: Exception) {
            // malformed deep link data is ignored
        }

    }

    companion object {
        // Only the service's own https pages open.
        fun isTrustedPage(url: String): Boolean =
                Uri.parse(url).scheme.equals("https", ignoreCase = true) && isServicePage(url)

        // The service's own pages: the web host's domain (service.example for www.service.example)
        // or one of its subdomains, on any scheme.
        fun isServicePage(url: String?): Boolean {
            // Null input or a URL without a host is never a service page.
            val host = Uri.parse(url ?: return false).host ?: return false
            val domain = Uri.parse(ServerUrls.URL_TALVAREN).host?.substringAfter('.') ?: return false
            // The leading dot in the suffix check means a.service.example matches but
            // otherservice.example does not.
            return host.equals(domain, ignoreCase = true) || host.endsWith(".$domain", ignoreCase = true)
        }
    }

}
