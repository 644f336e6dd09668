/*
 * Hosts the intro pager inside the onboarding activity, with one button that moves the pager
 * forward a page at a time and hands over to HomeOnBoardingActivity once the last page shows.
 */
package com.peldenix.gdny.welcome.onboarding.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.onboarding.ui.OnboardingPagerAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.isGlobal
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The intro pages shown after the interest picker. The button skips ahead; on the last page it
 * starts the app.
 */
class IntroFragment : Fragment() {

    @Inject
    lateinit var localRepository: LocalRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so localRepository is set before onViewCreated reads it.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        return inflater.inflate(R.layout.fragment_home_on_boarding_intro, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager>(R.id.view_pager)
        pager.adapter = OnboardingPagerAdapter(localRepository.isGlobal())

        val button = view.findViewById<TextView>(R.id.button_start)
        button.setOnClickListener {
            // Index of the last page; with no adapter this is 0. With three pages, taps on pages 0
            // and 1 advance, and a tap on page 2 finishes onboarding, or does nothing if the host
            // is not a HomeOnBoardingActivity.
            val last = (pager.adapter?.count ?: 1) - 1
            if (pager.currentItem < last) {
                pager.currentItem = pager.currentItem + 1
            } else {
                (activity as? HomeOnBoardingActivity)?.finishOnBoarding()
            }
        }
    }
}
