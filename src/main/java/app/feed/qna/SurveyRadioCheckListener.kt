package app.feed.qna

import android.widget.Button
import android.widget.RadioGroup
import com.peldenix.talvaren.R

/**
 * [QnaModuleSurveyViewHolder]에서 항목이 선택되면 투표 버튼을 활성화하는 리스너
 *
 * @param holder: [QnaModuleSurveyViewHolder]
 **/
class SurveyRadioCheckListener(private val holder: QnaModuleSurveyViewHolder): RadioGroup.OnCheckedChangeListener {
    /**
     * Only enables the vote button; it stays enabled until the vote toggle disables it again after
     * a cancelled vote.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) = holder.itemView.findViewById<Button>(R.id.btn_survey_vote).setEnabled(true)
}
