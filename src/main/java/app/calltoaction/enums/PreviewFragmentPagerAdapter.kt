/*
 * Backs a preview pager with one fragment per PreviewType in viewTypes; each fragment is chosen in
 * getItem and given jsonData where its factory takes it. The state-saving base class creates or
 * restores fragments on its own. The adapter therefore keeps its own position-to-fragment map,
 * filled in instantiateItem and cleared in destroyItem, so getFragment and getPageTitle see only
 * pages that are currently alive.
 */
package app.calltoaction.enums

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.fragment.app.FragmentManager
import cta.preview.PreviewType
import com.peldenix.gdny.calltoaction.text_answer.view.TextAnswerFragment
import com.peldenix.gdny.calltoaction.view.InfiniteOverlayFragment
import com.peldenix.gdny.calltoaction.view.MyNoteOverlayFragment
import com.peldenix.gdny.calltoaction.view.PreviewOverFragment
import com.peldenix.gdny.calltoaction.view.PreviewCropViewFragment
import com.peldenix.gdny.calltoaction.view.CallToActionBaseFragment
import com.peldenix.gdny.calltoaction.view.VideoCallToActionFragment
import org.json.JSONObject

class PreviewFragmentPagerAdapter(fragmentManager: FragmentManager, private val viewTypes: List<PreviewType>, private val jsonData: JSONObject): FragmentStatePagerAdapter(fragmentManager)  {

    private val fragments = SparseArray<CallToActionBaseFragment>()

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The entry is dropped before the base class removes the fragment, so lookups never return
        // a destroyed page.
        fragments.remove(position)
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int = viewTypes.size
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return a restored fragment without calling getItem, so the fragment
        // is recorded here rather than in getItem.
        val fragment = super.instantiateItem(container, position)
        // Only CallToActionBaseFragment instances are recorded; any other result is returned but cannot
        // be looked up.
        if (fragment is CallToActionBaseFragment) {
            fragments.put(position, fragment)
        }
        return fragment
    }

    fun getFragment(position: Int): CallToActionBaseFragment {
        // Throws when the position has no live fragment, for example a page the pager has not
        // created yet or has already destroyed.
        return fragments.get(position) ?: throw TypeCastException("null cannot be cast to non-null type com.peldenix.gdny.calltoaction.view.PreviewOverFragment")
    }

    override fun getItem(position: Int): CallToActionBaseFragment {
        val viewType = viewTypes[position]
        // The when has no else branch, so it must cover every PreviewType value. The five
        // crop-view types share one fragment class and differ only by the type passed in.
        return when (viewType) {
            PreviewType.MISSION,
            PreviewType.STUDY_PHOTO,
            PreviewType.QA,
            PreviewType.QA_PHOTO,
            PreviewType.BLACK_BOARD -> PreviewCropViewFragment.newInstance(viewType, jsonData)
            PreviewType.NORMAL -> PreviewOverFragment.newInstance()
            PreviewType.MY_NOTE -> MyNoteOverlayFragment.newInstance()
            PreviewType.INFINITE -> InfiniteOverlayFragment.newInstance()
            PreviewType.VIDEO -> VideoCallToActionFragment.newInstance(jsonData)
            PreviewType.TEXT -> TextAnswerFragment.newInstance(jsonData)
        }
    }

    override fun getPageTitle(position: Int): String {
        // Depends on the page already being instantiated and attached; before that, an empty
        // title is returned.
        val fragment: CallToActionBaseFragment? = fragments.get(position)
        return fragment?.context?.getString(viewTypes[position].titleId) ?: ""
    }
}
