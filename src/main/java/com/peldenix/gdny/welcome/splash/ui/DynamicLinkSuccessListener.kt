/*
 * Turns a resolved dynamic link into splash-screen extras. For a share link, the goto query value
 * picks which query parameters are copied into a new deepLinkExtras Bundle on the activity. Every
 * path, including a null link, calls onDynamicLinkResolved exactly once, after any extras are set,
 * so the activity can read them there.
 */
package com.peldenix.gdny.welcome.splash.ui

import android.os.Bundle
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import timber.log.Timber

internal class DynamicLinkSuccessListener(private val activity: SplashActivity) : OnSuccessListener<PendingDynamicLinkData?> {

    override fun onSuccess(linkData: PendingDynamicLinkData?) {
        // A null result means the app was opened without a pending dynamic link; deepLinkExtras is
        // left unchanged.
        if (linkData == null) {
            Timber.d("No have dynamic link")

            activity.onDynamicLinkResolved()
        } else {
            val deepLink = linkData.link

            Timber.d("deepLink = $deepLink")

            // Only links whose last path segment is "share" are handled. Any other link, a missing
            // goto, or an unknown goto value resolves with no extras.
            if (deepLink.lastPathSegment == "share") {
                val goTo = deepLink.getQueryParameter("goto")

                if (goTo != null) {
                    // Example: a share link with goto=cr&rid=5&jcode=ab yields extras rid "5" and
                    // jcode "ab".
                    when (goTo) {
                        "pn" -> {
                            val pcode = deepLink.getQueryParameter("pcode")

                            // A fresh Bundle replaces any earlier extras; a missing pcode is
                            // stored as a null string value.
                            activity.deepLinkExtras = Bundle()
                            activity.deepLinkExtras?.putString("pcode", pcode)

                            activity.onDynamicLinkResolved()
                        }

                        "pf" -> {
                            val cid = deepLink.getQueryParameter("cid")

                            activity.deepLinkExtras = Bundle()
                            activity.deepLinkExtras?.putString("cid", cid)

                            activity.onDynamicLinkResolved()
                        }

                        "cr" -> {
                            val rid = deepLink.getQueryParameter("rid")
                            val jcode = deepLink.getQueryParameter("jcode")

                            activity.deepLinkExtras = Bundle()
                            activity.deepLinkExtras?.putString("rid", rid)
                            activity.deepLinkExtras?.putString("jcode", jcode)

                            activity.onDynamicLinkResolved()
                        }

                        "st" -> {
                            // open study group
                            val rid = deepLink.getQueryParameter("rid")
                            val jcode = deepLink.getQueryParameter("jcode")

                            activity.deepLinkExtras = Bundle()
                            // The study_group flag is the only thing telling this branch apart
                            // from cr, which stores the same rid and jcode keys.
                            activity.deepLinkExtras?.putBoolean("study_group", true)
                            activity.deepLinkExtras?.putString("rid", rid)
                            activity.deepLinkExtras?.putString("jcode", jcode)

                            activity.onDynamicLinkResolved()
                        }

                        "pl" -> {
                            // pl stores only mid; an absent query parameter becomes a null entry
                            // rather than a missing key.
                            val mid = deepLink.getQueryParameter("mid")

                            activity.deepLinkExtras = Bundle()
                            activity.deepLinkExtras?.putString("mid", mid)

                            activity.onDynamicLinkResolved()
                        }

                        else -> activity.onDynamicLinkResolved()
                    }
                } else {
                    activity.onDynamicLinkResolved()
                }
            } else {
                activity.onDynamicLinkResolved()
            }
        }
    }
}
