/*
 * Handles a tap on one banner page: it reports a banner_click analytics event through the pager
 * adapter's optional helper. It then turns the cover's origin URL into a deep-link path with
 * getDeepLinkScheme and passes that path to the adapter's listener.
 */
package app.curate.adapter

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.peldenix.gdny.repository.legacy.model.Covers
import com.peldenix.gdny.util.extensions.getDeepLinkScheme
import timber.log.Timber

class BannerClickListener(val covers:Covers,val pagerAdapter: BannerPagerAdapter, val container: ViewGroup, val view: View):View.OnClickListener{
    override fun onClick(view: View?) {
        // An empty origin_url makes the tap do nothing, with no event sent and no listener call.
        if(covers.origin_url.length > 0) {
            pagerAdapter.firebaseAnalyticsHelper?.apply {
                sendBannerEvent("banner_click", covers.id.toString(), covers.origin_url)
            }
                val uri: Uri = Uri.parse(covers.origin_url)
                val deeplinkPath: String = uri.getDeepLinkScheme()
                Timber.d("BannerPagerAdapter " + deeplinkPath)

                pagerAdapter.listener.invoke(deeplinkPath)
        }
    }
}
