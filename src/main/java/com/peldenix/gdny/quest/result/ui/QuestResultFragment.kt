/*
 * Shows a finished quest's results: header info, group success counts and the user's own fees,
 * penalty and payouts. onCreate reads the quest id and builds the view model. onViewCreated
 * registers one observer per LiveData, then asks the view model to load all three results for that
 * id. The observers call back into the show methods and switch between the pre-release and
 * post-release layouts.
 */
package com.peldenix.gdny.quest.result.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Channel
import com.peldenix.gdny.repository.quest.domain.QuestResult
import com.peldenix.gdny.repository.quest.domain.QuestUserResult
import com.peldenix.gdny.util.extensions.toDateForMissionDateAddZero
import com.peldenix.gdny.util.extensions.toDateForQuestResult
import com.peldenix.gdny.util.extensions.toStringPrice
import dagger.android.support.AndroidSupportInjection
import kotlinx.android.synthetic.main.fragment_quest_result.*
import javax.inject.Inject

class QuestResultFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: QuestResultViewModelFactory
    lateinit var questResultViewModel: QuestResultViewModel

    /**
     * Stays -1 when the fragment has no arguments or no id key, and is then passed as is to every
     * load call.
     */
    internal var questId:Long = -1L

    companion object {
        @JvmStatic
        fun newInstance(questId: Long): QuestResultFragment {
            val fragment = QuestResultFragment()
            val bundle = Bundle()
            bundle.putLong("param1", questId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because the lateinit viewModelFactory is used below to build the
        // view model.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        arguments?.let {
            questId = it.getLong("param1", -1L)
        }
        questResultViewModel = ViewModelProviders.of(this, viewModelFactory).get(QuestResultViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_quest_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the three load calls below that feed them. Because of
        // ?., a null LiveData is simply left unobserved.
        questResultViewModel.quest?.observe(this, QuestChannelObserver(this))
        questResultViewModel.questResult?.observe(this, QuestResultObserver(this))
        questResultViewModel.questUserResult?.observe(this, QuestUserResultObserver(this))
        questResultViewModel.questResultNotOpen?.observe(this, ReleaseStateObserver(this))
        questResultViewModel.getQuestInfo(questId)
        questResultViewModel.getQuestResultInfo(questId)
        questResultViewModel.getUserQuestResultInfo(questId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    internal fun showQuestInfo(channel: Channel) {
        // Header texts are filled only once the channel has an end date, which is also stored as
        // the release date. The click listeners are attached either way.
        if (channel.finished_at != null) {
            questResultViewModel.releaseDate = channel.finished_at

            text_quest_title.text = questResultViewModel.quest?.value?.name ?: ""
            text_user.text = String.format("%s님의 스터디 그룹 결과", questResultViewModel.nickName)
            text_quest_date.text = String.format("%s ~ %s", channel.started_at.toDateForMissionDateAddZero(), channel.finished_at.toDateForMissionDateAddZero())
            text_quest_day.text = channel.goal
            text_quest_time.text = channel.curriculum
            text_release_date.text = String.format("최종결과발표일\n%s", questResultViewModel.releaseDate.toDateForQuestResult())
        }
        text_send_fault_auth.setOnClickListener(SendFaultAuthClickListener(this))
        text_get_reward.setOnClickListener(GetRewardClickListener(this))
    }

    internal fun showResultCounts(result: QuestResult) {
        // Counts are truncated to whole numbers, e.g. 12.0 shows as "12 명".
        text_mission_success_hundred.text = String.format("%d 명", result.excellent_count.toInt())
        text_mission_success_eighty.text = String.format("%d 명", result.good_count.toInt())
        text_mission_success_low.text = String.format("%d 명", result.poor_count.toInt())
        text_mission_success_total.text = String.format("%d 명", result.total_count.toInt())
    }

    /**
     * Each amount goes through Float to Long and drops its fraction, so 1500.7 shows as 1500.
     * Float keeps whole numbers exact only up to 16,777,216. The fee is the order payment plus the
     * point payment.
     */
    internal fun showUserResult(result: QuestUserResult) {
        /**
         * 인증 성공률 표시
         */
        text_success_rate.text = String.format("%d%%", result.success_rate.toInt())
        /**
         * 참가비 표시
         */
        text_fee.text = String.format("%s 캐시",(result.order_pay_amt.toFloat().toLong()+result.cpoint_pay_amt.toFloat().toLong()).toStringPrice())

        /**
         * 벌금 표시
         */
        text_fine.text = String.format("%s 캐시",(result.final_penalty.toFloat().toLong()).toStringPrice())

        /**
         * 인증(팀) 환급금 표시
         */
        val refund = result.final_return_cash.toFloat().toLong()

        /**
         * 추가 환불금 표시
         */
        val bonus= result.final_prize.toFloat().toLong()

        /**
         * 장학금 표시
         */
        val scholar= result.final_scholar.toFloat().toLong()

        text_return_cash.text = String.format("%s 캐시",refund.toStringPrice())
        text_addition_cash.text = String.format("+%s 캐시",bonus.toStringPrice())
        text_scholar_cash.text = String.format("+%s 캐시",scholar.toStringPrice())
        // The total is refund plus bonus plus scholarship, e.g. 10000 + 2000 + 500 = 12500. The
        // fee and penalty are not subtracted.
        text_total_cash.text = String.format("%s", (refund+bonus+scholar).toStringPrice())

        // Only the exact state "accepted" picks the cash label, and GetRewardClickListener checks
        // the same string to choose its action.
        if (result.workflow_state == "accepted") {
            // 내 예치금 확인하기
            text_get_reward.text = "내 스터디그룹 캐시 확인하기"
        } else {
            // 최종 결과 승인이 안된 경우
            text_get_reward.text = "최종결과 승인 및 상금 받기"
        }

    }

}
