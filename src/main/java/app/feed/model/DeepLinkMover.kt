/*
 * Contract for routing stored deep-link data to a screen from an activity.
 */
package app.feed.model

import androidx.fragment.app.FragmentActivity
import com.peldenix.gdny.repository.local.LocalRepository

interface DeepLinkMover {
    fun moveDeepLink(activity: FragmentActivity?, localRepository: LocalRepository, data :String)
}
