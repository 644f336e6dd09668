/*
 * Shows a profile's meets in a list, with a header line counting requests and links to the apply
 * list and meet settings. onCreate reads back the arguments built by newInstance and obtains the
 * view model. onViewCreated then sets up the views, starts observing the meets and fetches them
 * for the profile user. Results from launched screens either refetch the list or, when few meets
 * were made, open settings in the parent fragment.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.meet.apply.adapter.MeetListAdapter
import app.ui.decoration.LastItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.SystemStatus
import com.peldenix.gdny.util.getDp
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_profile_meet_list.*
import javax.inject.Inject
import com.peldenix.gdny.util.Constants

class ProfileMeetListFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(profileUserId: Long, userName: String, isMyProfile: Boolean = false, totalRequestCount: Long = 0L) =
                ProfileMeetListFragment().apply {
                    arguments = Bundle().apply {
                        putLong("param1", profileUserId)
                        putString("param2", userName)
                        putBoolean("param3", isMyProfile)
                        putLong("param4", totalRequestCount)
                    }
                }
    }

    /**
     * Assigned in onCreate and nullable, so every use goes through a safe call.
     */
    var meetListViewModel: MeetBookmarkViewModel? = null
    lateinit var adapter: MeetListAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Passed by value to the adapter at setup, so later changes do not reach an existing adapter.
     */
    var isMyProfile = false
    private var totalRequestCount: Long = 0
    /**
     * Read in onActivityResult to choose between opening settings and refetching; this class never
     * writes it itself.
     */
    var madeMeetCount = 0
    /**
     * Holds -1 when the argument is missing, and fetches still send that value as is.
     */
    private var profileUserId : Long = -1L
    var userName : String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the view model lookup below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Each getter default matches the field's initial value, so a missing argument leaves the
        // field as it was.
        arguments?.let {
            profileUserId = it.getLong("param1", -1L)
            userName = it.getString("param2", "")
            isMyProfile = it.getBoolean("param3", false)
            totalRequestCount = it.getLong("param4", 0L)
        }
        meetListViewModel = ViewModelProviders.of(this, viewModelFactory).get(MeetBookmarkViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_meet_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler is set up before observing and fetching start, so the lateinit adapter is
        // already assigned when later code reaches it.
        setupRequestLine()
        setupRecyclerView()
        setClickListeners()
        observeMeets()
        meetListViewModel?.fetchMeetList(profileUserId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun onScrollTop() {
        // The synthetic view is null when no view exists, and then nothing scrolls.
        recycler_meet_list?.let {
            it.layoutManager?.scrollToPosition(0)
        }
    }
    private fun setupRecyclerView() {
        recycler_meet_list.layoutManager = LinearLayoutManager(context)
        recycler_meet_list.addItemDecoration(LastItemDecoration(0,0,0, getDp(10)))

        // Each handler receives this fragment, so item actions are carried out through it.
        adapter = MeetListAdapter(isMyProfile, MeetBookmarkHandler(this), MeetDetailLaunchHandler(this), MeetAddLaunchHandler(this))
        recycler_meet_list.adapter = adapter
    }

    private fun setupRequestLine() {
        // The Korean format gets two arguments, the count and then userName; other locales get
        // only the count.
        if (SystemStatus.isKorean()) {
            tv_list.text = String.format(getString(R.string.meet_request_total_count), totalRequestCount, userName)
        } else {
            tv_list.text = String.format(getString(R.string.meet_request_total_count), totalRequestCount)
        }
    }

    private fun setClickListeners() {
        layout_request_list.setOnClickListener(ApplyListOpenClickListener(this))
        tv_edit.setOnClickListener(MeetSettingsClickListener(this))
    }

    /**
     * Casts unconditionally, so this fragment must be hosted inside a MeetProfileFragment or it
     * throws.
     */
    internal fun goToMeetSettings() {
        (parentFragment as MeetProfileFragment).fetchMeetSettingFragment()
    }

    private fun observeMeets() {
        meetListViewModel?.meets?.observe(this, MeetListObserver3(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled; a cancelled or any other result leaves the list as it is.
        if(resultCode== Activity.RESULT_OK) {
            when (requestCode) {
                Constants.REQUEST_CODE_FOR_MEET_DETAIL -> {
                    // With 0 or 1 meets made, the parent's settings screen opens instead of a
                    // refetch; with 2 or more, the list reloads.
                    if (madeMeetCount <= 1) {
                        goToMeetSettings()
                    } else {
                        meetListViewModel?.fetchMeetList(profileUserId)
                    }
                }
                // Request code 2012 always reloads the list for the profile user.
                2012 -> {
                    meetListViewModel?.fetchMeetList(profileUserId)
                }
            }
        }
    }

}
