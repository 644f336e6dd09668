/*
 * Keeps display labels for a start time and a finish time picked as hour and minute. Both labels
 * start as the time-required prompt, and saveTime replaces one with its 12-hour text through
 * getTimeString.
 */
package app.notification.settings

import android.content.Context
import androidx.databinding.ObservableField
import app.base.BaseViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.NotificationRepository
import timber.log.Timber
import java.text.SimpleDateFormat
import javax.inject.Inject

class NotificationTimeViewModel @Inject constructor(

    private val context: Context,
    private val localRepository: LocalRepository,
    private val notificationRepository: NotificationRepository
) :
    BaseViewModel() {

    val startTimeString: ObservableField<String> = ObservableField()
    val finishTimeString: ObservableField<String> = ObservableField()


    init {
        startTimeString.set(context.getString(R.string.time_setting_required))
        finishTimeString.set(context.getString(R.string.time_setting_required))
    }

    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
    }

    fun getTimeString(time: String): String {
        return SimpleDateFormat("a hh:mm").format(SimpleDateFormat("HH:mm").parse(time))
    }

    /**
     * Type 0 sets the start label and 1 the finish label; other types change nothing but are still
     * logged. For example, hour 21 and minute 5 build "21:5", which "HH:mm" parses as 21:05 and
     * formats as "PM 09:05" under an English default locale.
     */
    fun saveTime(type: Int, hour: Int,minute:Int) {
        when(type) {
            0 -> {
                startTimeString.set(getTimeString("$hour:$minute"))
            }
            1 -> {
                finishTimeString.set(getTimeString("$hour:$minute"))
            }
        }
        Timber.d("saveTime : ${type} ${hour} : ${minute} ")
    }

}
