/*
 * Base fragment for the quest-detail tabs: it inflates a data-binding layout from layoutId, gets
 * the activity-scoped QuestDetailViewModel, and starts observing it once the view exists.
 * Subclasses supply the binding type and can extend setObserve, while join, mission and user state
 * sit in fields that the observers and the tab's listeners read. Rx subscriptions made by helpers
 * go into disposables, which are cleared when the fragment is destroyed.
 */
package com.peldenix.gdny.quest.detail.ui.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.common.sub.QuestTypeSubFunction
import com.peldenix.gdny.quest.detail.QuestDetailViewModel
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.showToast
import app.config.ChallengeType
import dagger.android.support.DaggerFragment
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

open class BaseQuestDetailFragment<BINDING : ViewDataBinding>(val layoutId: Int) : DaggerFragment() {
    lateinit var binding: BINDING
    lateinit var detailViewModel: QuestDetailViewModel
        /**
         * Only this class and its subclasses assign the view model; it is usable from onCreateView
         * onward.
         */
        protected set

    //퀘스트 가입했는지 여부
    internal var isQuestJoin = false

    // 현재 미션 수행중인지 여부
    internal var isMission = false

    @Inject
    lateinit var localRepository: LocalRepository
    internal lateinit var userType: String

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal val disposables = CompositeDisposable()

    /**
     * Starts at -1L, and questType at QUEST, until something assigns them.
     */
    internal var questId: Long = -1L
    internal var questType: ChallengeType = ChallengeType.QUEST
    internal open val questTypeSubFunction: QuestTypeSubFunction by lazy { QuestTypeSubFunction(this) }

    // 가입한 경우에만 runFun을 실행하고, 아니면 message를 토스트로 보여줌
    internal fun isJoinCheckAndRunFunc(
        isJoin: Boolean,
        message: String = getString(R.string.quest_detail_notice_join_message),
        runFun: () -> Unit
    ) {
        if (isJoin) {
            runFun()
        } else {
            showToast(message)
        }
    }

    private fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DataBindingUtil.inflate<BINDING>(
            inflater,
            layoutId,
            container,
            false
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The activity's QuestDetailViewModel, shared with the detail fragment that loads it.
        detailViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(QuestDetailViewModel::class.java)
        binding = inflateBinding(inflater, container)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroy() {
        // clear disposes the held subscriptions but keeps the container usable, so later additions
        // still work.
        disposables.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setObserve()
    }

    open fun setObserve() {
        detailViewModel.questInfo.observe(this, ChannelObserver(fragment = this))
        detailViewModel.questChatInfo.observe(this, UserTypeObserver(fragment = this))
    }
}
