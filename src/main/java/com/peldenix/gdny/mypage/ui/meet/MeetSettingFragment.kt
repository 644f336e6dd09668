/*
 * Shows a host's meet settings and saves them. When the view is created, the list gets a
 * MeetListAdapter2, and the save button gets MeetSettingClickListener. The fragment then observes
 * the settings, the terms answer and the save result of MeetViewModel, and requests settings and
 * terms for the user id from its arguments. When the terms screen returns with code 2005 and
 * RESULT_OK, the fragment posts the agreement and sets initialized before it saves the adapter's
 * items. An "ok" save result shows a toast and asks a parent MeetProfileFragment to reload its
 * meet list.
 */
package com.peldenix.gdny.mypage.ui.meet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.apply.adapter.MeetListAdapter2
import app.meet.content.MeetType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.model.MeetItem
import com.peldenix.gdny.repository.profile.model.MeetModel
import com.peldenix.gdny.util.extensions.showToast
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * A host's meet settings: which meet types are offered and at what price. Saving posts the
 * settings (POST /api/gdny/v1/meets); the meet terms must be agreed first.
 */
class MeetSettingFragment : androidx.fragment.app.Fragment() {

    companion object {
        /**
         * The user id is stored under "param1", which is the key userId reads back, so the two
         * must stay in step.
         */
        fun newInstance(userId: Long, userName: String): MeetSettingFragment = MeetSettingFragment().apply {
            arguments = Bundle().apply {
                putLong("param1", userId)
                putString("param2", userName)
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var localRepository: LocalRepository

    @Inject
    lateinit var gdnyAccountInteractor: GetGdnyAccountInteractor

    /**
     * The view model is created lazily, so the factory injected in onCreate is set before first
     * use; reading the view model before onCreate would fail on the uninitialized lateinit.
     */
    internal val meetSettingViewModel: MeetViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MeetViewModel::class.java)
    }

    /**
     * This is assigned in onViewCreated; reading it earlier, for example from onActivityResult
     * with no view, throws.
     */
    internal lateinit var adapter: MeetListAdapter2

    /** The meet types a host can offer, in the order they are listed. */
    internal val settingTypes: List<MeetType> = listOf(MeetType.DirectChat, MeetType.VoiceCall, MeetType.VideoCall,
            MeetType.Coffee, MeetType.Breakfast, MeetType.Lunch, MeetType.Dinner)

    /** The settings as loaded, to tell whether anything changed. */
    internal var meetItems: ArrayList<MeetItem> = arrayListOf()

    /** Whether the host has agreed to the meet terms. */
    internal var initialized: Boolean = false

    /**
     * The id falls back to -1 when the arguments or "param1" are missing, and fetchSettings and
     * getUserTerms are then called with -1.
     */
    private val userId: Long get() = arguments?.getLong("param1", -1L) ?: -1L

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so every @Inject field is set before the view
        // or the view model is touched.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_meet_setting, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = MeetListAdapter2(localRepository, SaveButtonToggle(this))
        view.findViewById<RecyclerView>(R.id.rv_meet_setting).apply {
            layoutManager = LinearLayoutManager(context)
            // The label is needed because inside apply a plain adapter would mean the
            // RecyclerView's own property.
            adapter = this@MeetSettingFragment.adapter
        }
        view.findViewById<TextView>(R.id.tv_save).setOnClickListener(MeetSettingClickListener(this))

        // The observers are tied to viewLifecycleOwner, so they end with the view and a recreated
        // view does not register them twice.
        meetSettingViewModel.settings.observe(viewLifecycleOwner, MeetListObserver2(this))
        meetSettingViewModel.memberAgree.observe(viewLifecycleOwner, MemberTermsObserver(this))
        // A status other than "ok" is ignored without a message. If the parent is not a
        // MeetProfileFragment, the safe cast skips the reload.
        meetSettingViewModel.saveMeetResult.observe(viewLifecycleOwner, Observer { response ->
            if (response.meta.status == "ok") {
                showToast(getString(R.string.toast_saved))
                (parentFragment as? MeetProfileFragment)?.fetchMeetListFragment()
            }
        })
        // The two requests run independently, so their answers can reach the observers in either
        // order.
        meetSettingViewModel.fetchSettings(userId)
        meetSettingViewModel.getUserTerms(userId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2005: the payment terms were read and agreed; the settings are saved right after.
        if (requestCode == 2005 && resultCode == Activity.RESULT_OK) {
            meetSettingViewModel.postUserTerms(userId)
            initialized = true
            // The save sends the adapter's current items, not the meetItems field, and it is sent
            // without waiting for the terms post to answer.
            meetSettingViewModel.postMeet(MeetModel(adapter.meetItems))
        }
    }

    fun onScrollTop() {
        // After onDestroyView the view is null and the scroll does nothing.
        view?.findViewById<RecyclerView>(R.id.rv_meet_setting)?.smoothScrollToPosition(0)
    }
}
