/*
 * Hosts the onboarding ViewPager. After inflation, onViewCreated calls setupPager, which sets the
 * skip listener, builds the adapter, sizes the indicator from the adapter's page count, attaches
 * the adapter and then registers OnboardingPageListener. Both skip and start go through
 * dismissOnBoarding, which asks a parent CallToActionFragment to hide onboarding; it does nothing
 * if the parent is absent or of another type.
 */
package com.peldenix.gdny.calltoaction.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.calltoaction.enums.OnboardingVideoPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.mypage.view.ViewPagerIndicator
import dagger.android.support.DaggerFragment

/**
 * Fragment for the video onboarding view
 */
class OnboardingVideoFragment : DaggerFragment() {

    /**
     * Provides a new instance of [OnboardingVideoFragment]
     */
    companion object Factory {

        @JvmStatic
        fun newInstance(): OnboardingVideoFragment {
            return OnboardingVideoFragment()
        }
    }

    /**
     * Configure the indicator alignment
     */
    private fun setupIndicator(pageCount: Int) {
        // Uses requireView, so it must run after onViewCreated; before the view exists it throws.
        requireView().findViewById<ViewPagerIndicator>(R.id.view_pager_indicator)
            .apply {
                init()
                setIndicatorResource(R.color.white_alpha50, R.color.white)
                makeIndicator(1, pageCount)
            }
    }

    /**
     * Hides this view and sends information to the parent
     */
    fun dismissOnBoarding() =
        (parentFragment as? CallToActionFragment)?.showOnBoarding(false)

    /**
     * Configure the pagination
     */
    private fun setupPager() {

        view?.findViewById<TextView>(R.id.button_skip)?.setOnClickListener(
            SkipClickListener(this)
        )

        val pager = requireView().findViewById<ViewPager>(R.id.view_pager)

        val cachedPagerAdapter = OnboardingVideoPagerAdapter()

        // The indicator is built from the count of the same adapter that is attached next, so the
        // number of dots matches the number of pages.
        setupIndicator(cachedPagerAdapter.count)

        pager.adapter = cachedPagerAdapter

        requireView().findViewById<ViewPager>(R.id.view_pager).addOnPageChangeListener(
            OnboardingPageListener(this)
        )
    }

    /**
     * Inflate the layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_onboarding_cta_video, container, false)
    }

    /**
     * Sets up the pager once the view exists
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /**
         * Set the pager adapter
         */
        setupPager()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
