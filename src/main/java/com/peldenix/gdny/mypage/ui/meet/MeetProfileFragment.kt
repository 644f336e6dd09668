/*
 * Hosts a profile's meet screen, swapping a list child and a settings child inside frame_layout.
 * onCreate reads the arguments set by newInstance, and both children are built lazily from those
 * values. onViewCreated pads the container for the bottom navigation when inside MainActivity,
 * then adds the list child. onScrollTop forwards to whichever child is found by tag.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.peldenix.talvaren.R
import com.peldenix.gdny.main.ui.MainActivity
import com.peldenix.gdny.util.extensions.addFragment
import timber.log.Timber

class MeetProfileFragment: androidx.fragment.app.Fragment(){
    /**
     * Keeps -1 and an empty name when no arguments were supplied.
     */
    private var userId: Long = -1
    private var userName: String = ""

    /**
     * lazy fixes the child at first access, so onCreate must have read the arguments before then
     * or the defaults are used; later calls reuse the same instance.
     */
    private val settingFragment: MeetSettingFragment by lazy {
        MeetSettingFragment.newInstance(userId, userName)
    }

    private var myProfile: Boolean = false
    private var meetCount: Long = 0

    private val listFragment: ProfileMeetListFragment by lazy {
        ProfileMeetListFragment.newInstance(userId, userName, myProfile, meetCount)
    }

    private fun adjustBottomPadding() {
        activity?.let { activity ->
            when (activity) {
                is MainActivity -> {
                    // Only under MainActivity; any other host keeps the layout's own padding.
                    requireView().findViewById<LinearLayout>(R.id.frame_layout).setPadding(0, 0, 0, resources.getDimension(R.dimen.design_bottom_navigation_height).toInt())
                }
            }
        }
    }

    fun fetchMeetListFragment(){
        val transaction = childFragmentManager.beginTransaction()
        // These tags are what onScrollTop looks up, so they must stay in step.
        transaction.replace(R.id.frame_layout, listFragment, "MeetListFragment").commit()
    }

    fun fetchMeetSettingFragment(){
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.frame_layout, settingFragment, "MeetSettingFragment").commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            userId = it.getLong("param1",-1)
            userName =it.getString("param2","")
            myProfile = it.getBoolean("param3",false)
            meetCount = it.getLong("param4",0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_profile_meet, container, false)
    }

    fun onScrollTop(){
        // Both lookups run; a child not currently in the manager yields null and is skipped, and
        // any exception, such as a failed cast, is logged rather than rethrown.
        try{
            (childFragmentManager.findFragmentByTag("MeetListFragment") as ProfileMeetListFragment?)?.let {
                it.onScrollTop()
            }

            (childFragmentManager.findFragmentByTag("MeetSettingFragment") as MeetSettingFragment?)?.let {
                it.onScrollTop()
            }
        }catch(e:java.lang.Exception){
            Timber.e(e)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adjustBottomPadding()
        // Adds the list child under the same tag that onScrollTop searches for.
        addFragment("MeetListFragment", R.id.frame_layout) { listFragment }
    }

    companion object {
        @JvmStatic
        fun newInstance(userId: Long, userName: String, myProfile : Boolean = false, meetCount: Long = 0) =
                MeetProfileFragment().apply {
                    // Keys param1 to param4 must match the ones read in onCreate.
                    arguments = Bundle().apply {
                        putLong("param1", userId)
                        putString("param2", userName)
                        putBoolean("param3", myProfile)
                        putLong("param4", meetCount)
                    }
                }
    }
}
