/*
 * Pages through five fixed onboarding layouts, inflating each into the container on demand and
 * removing it when the pager drops it. The page object is the inflated view itself, and
 * isViewFromObject compares the two by equality.
 */
package app.calltoaction.enums

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflateAndAddView
import com.peldenix.gdny.util.extensions.limitCount

class OnboardingVideoPagerAdapter(): PagerAdapter() {

    private val layouts = listOf(
            R.layout.fragment_onboarding_cta_video_step_1,
            R.layout.fragment_onboarding_cta_video_step_2,
            R.layout.fragment_onboarding_cta_video_step_3,
            R.layout.fragment_onboarding_cta_video_step_4,
            R.layout.fragment_onboarding_cta_video_step_5)

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    override fun getCount(): Int = layouts.size
    fun getList() = layouts
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj
    override fun instantiateItem(container: ViewGroup, position: Int): View {
        // Before the lookup into layouts, the index goes through limitCount with the layout count.
        val pos = position.limitCount(layouts.size)
        return container.inflateAndAddView(layouts[pos])
    }
}
