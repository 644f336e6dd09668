/*
 * Swaps fragments in one container as tabs are selected, and keeps a stack of visited fragments so
 * a back press can show the previous one. The constructor shows the first fragment, adds one tab
 * per entry and installs a selection listener. Guests are held on the first tab and guestAction
 * runs instead. refresh, scrollTop and currentFragmentAction act on the fragment at the top of the
 * stack.
 */
package com.peldenix.gdny.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.config.LoginConfig
import com.google.android.material.tabs.TabLayout
import java.util.EmptyStackException
import java.util.Stack

class CommonFragmentPageAdapter(
    private val fragmentManager: FragmentManager,
    private val containerId: Int,
    private val fragmentList: List<Pair<Int, Fragment>>,
    tabs: TabLayout
) {

    /**
     * The current fragment must implement this, because refresh and scrollTop cast it.
     */
    interface HomePageFragmentAdapterFunction{
        fun refresh()
        fun scrollTop()
    }

    /**
     * The top entry is the fragment now shown. Stack.push returns its argument, so each
     * transaction both records the fragment and shows it.
     */
    private var fragmentVisitedStack: Stack<Fragment> = Stack()
    private var guestAction: (() -> Unit)? = null

    init {
        // fragmentList must be non-empty, because first() throws otherwise.
        fragmentManager
            .beginTransaction()
            .add(containerId, fragmentVisitedStack.push(fragmentList.first().second))
            .commit()

        fragmentList.forEach { fragment ->
            tabs.addTab(tabs.newTab().apply { setText(fragment.first) })
        }

        if (LoginConfig.IS_GUEST) {
            tabs.clearOnTabSelectedListeners()
        }

        tabs.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (LoginConfig.IS_GUEST) {
                    // Selecting tab 0 here fires onTabSelected again with position 0, which takes
                    // the else branch and shows the first fragment, so a guest stays on it.
                    if (tabs.selectedTabPosition > 0) {
                        tabs.setScrollPosition(0, 0f, false)
                        tabs.getTabAt(0)?.select()
                        guestAction?.invoke()
                    } else {
                        tab?.apply {
                            indexOfReplace(this.position)
                        }
                    }
                }
                else {
                    tab?.apply {
                        indexOfReplace(this.position)
                    }
                }
            }
        })
    }

    private fun indexOfReplace(index: Int) =
        fragmentManager
            .beginTransaction()
            .replace(containerId, fragmentVisitedStack.push(fragmentList[index].second))
            .commit()

    private fun popOfNull(): Fragment? =
        try {
            fragmentVisitedStack.pop()
        } catch (e: EmptyStackException) {
            null
        }

    /**
     * Pops the shown fragment and shows the one beneath it. With one entry, the stack ends up
     * empty. With one or zero entries, nothing is committed and null is returned.
     */
    fun backPressedReplace() =
        popOfNull()?.let { peekOfNull() }?.let {
            fragmentManager
                .beginTransaction()
                .replace(containerId, it)
                .commit()
        }

    internal fun peekOfNull(): Fragment? =
        try {
            fragmentVisitedStack.peek()
        } catch (e: EmptyStackException) {
            null
        }

    /**
     * A fragment that does not implement HomePageFragmentAdapterFunction throws
     * ClassCastException. With an empty stack, nothing happens.
     */
    fun refresh() = currentFragmentAction { (it as HomePageFragmentAdapterFunction).refresh() }

    fun scrollTop() = currentFragmentAction { (it as HomePageFragmentAdapterFunction).scrollTop() }

    fun setGuestAction(action: () -> Unit) {
        guestAction = action
    }
}

infix fun CommonFragmentPageAdapter.currentFragmentAction(action: (fragment: Fragment) -> Unit) =
    peekOfNull()?.let { action(it) }
