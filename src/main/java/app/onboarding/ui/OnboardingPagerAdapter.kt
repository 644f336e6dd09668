/*
 * Supplies the onboarding intro pages to a ViewPager. For each position, instantiateItem inflates
 * that page's layout, adds it to the container and returns the view itself as the page key.
 * destroyItem removes that view again. The page count is 5 whether isGlobal is true or false.
 */
package app.onboarding.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

import com.peldenix.talvaren.R

class OnboardingPagerAdapter (val isGlobal: Boolean) : PagerAdapter() {
    /**
     * This check holds because instantiateItem returns the page view itself as the key object.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }
    override fun getCount(): Int {

        if (isGlobal) {
            return 5
        }else{
            return 5
        }
    }

    /**
     * Positions 0 to 4 map to step layouts 1 to 5. Any other position, which getCount never
     * yields, falls back to the step 5 layout.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var v: View? = null
        if (position == 0) {
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_1, container, false)
            container.addView(v)
        } else if (position == 1) {
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_2, container, false)
            container.addView(v)
        } else if (position == 2) {
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_3, container, false)
            container.addView(v)
        } else if (position == 3) {
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_4, container, false)
            container.addView(v)
        } else if (position == 4) {
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_5, container, false)
            container.addView(v)
        }else{
            v = LayoutInflater.from(container.context).inflate(R.layout.fragment_onboarding_intro_step_5, container, false)
            container.addView(v)
        }

        return v!!
    }

    /**
     * The key is the view that instantiateItem added, so it is cast back and detached from the
     * container.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
