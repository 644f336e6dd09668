/*
 * Holds a poll editor's deadline choice: fixed durations, the selected index, an on/off flag and
 * the deadline as display text. Selecting an index reformats deadlineAt as now plus that duration,
 * and getDatesByPosition turns the choice into start and end milliseconds. setDeadlineFromOrigin
 * maps an existing board's start-to-finish span back to an index and selects it as a user pick
 * would.
 */
package app.poll.edit

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.common.model.Board
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

open class BaseDeadlineViewModel : BaseViewModel() {
    /**
     * Index into deadlineHours; 2 selects the 12-hour option.
     */
    private val defaultPosition = 2

    /*
     * 3, 6, 12, 24시간, 7일
     */
    private val deadlineHours = arrayOf(3, 6, 12, 24, 24 * 7)

    /**
     * Declared before deadlineAt, whose initializer formats with it and deadlineHours; placed
     * after it, they would not yet be set when that initializer runs.
     */
    private var dateFormat: DateFormat = SimpleDateFormat("yyyy년 MM월 dd일 (E) a hh:mm")

    val hasDeadline = MutableLiveData<Boolean>()
    val deadlinePosition = MutableLiveData<Int>().apply { value = defaultPosition }
    /**
     * Starts as now plus 12 hours, matching defaultPosition.
     */
    val deadlineAt = MutableLiveData<String>().apply { value = formatDeadline(defaultPosition) }

    private fun formatDeadline(position: Int): String {
        if (position >= deadlineHours.size)
            return ""

        val cal = Calendar.getInstance()
        cal.add(Calendar.HOUR, deadlineHours[position])

        return dateFormat.format(cal.time)
    }

    // 현재 시각과 마감 기간으로부터 시작 시각과 종료 시각을 구한다.
    fun getDatesByPosition(): Pair<Long, Long?> {
        // Gives (now, now plus the chosen hours) in epoch milliseconds, or a null end when there
        // is no deadline; a null position falls back to index 0, the 3-hour option.
        return if (hasDeadline.value == true) {
            val position = deadlinePosition.value ?: 0
            val cal = Calendar.getInstance()
            cal.add(Calendar.HOUR, deadlineHours[position])
            val now = System.currentTimeMillis()
            Pair(now, cal.timeInMillis)

        } else {
            Pair(System.currentTimeMillis(), null)
        }
    }

    fun onCheckedDeadline(isChecked: Boolean) {
        Timber.d("onCheckedPoll1Deadline: $isChecked")
    }

    fun onItemSelectedOfDeadline(position: Int) {
        Timber.d("onItemSelectedOfPoll1Deadline: $position")
        deadlineAt.value = formatDeadline(position)
    }

    /**
     * Only later formatDeadline calls use the new format; the current deadlineAt text keeps the
     * old one until the next selection.
     */
    fun setDateFormat(format: DateFormat) {
        dateFormat = format
    }

    fun setDeadlineFromOrigin(originBoard: Board) {
        val startedAt = originBoard.qna_detail?.started_at
        val finishedAt = originBoard.qna_detail?.finished_at

        if (startedAt != null && finishedAt != null) {
            hasDeadline.postValue(true)

            // Span in whole hours with the remainder dropped, so 10 h 59 min counts as 10.
            val hours = (finishedAt - startedAt) / 1000 / 60 / 60
            // Largest option not above the span, clamped at both ends: 2 hours gives 0, 10 gives 1
            // (6 hours, since 10 < 12 first holds at i = 2), 200 gives 4.
            val matchingPosition = when {
                hours <= deadlineHours.first() -> 0
                hours >= deadlineHours.last() -> deadlineHours.size - 1
                else -> {
                    var result = deadlineHours.size-1
                    for (i in 1..deadlineHours.size-1) {
                        if (hours < deadlineHours[i]) {
                            result = i-1
                            break
                        }
                    }
                    result
                }
            }

            deadlinePosition.postValue(matchingPosition)
            // Reformats from the current time, not the board's start, and does so through
            // setValue, so this must run on the main thread.
            onItemSelectedOfDeadline(matchingPosition)
        }
    }
}
