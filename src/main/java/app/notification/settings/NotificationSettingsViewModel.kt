/*
 * Holds the notification settings screen state: an overall on/off flag, an interruption-time flag,
 * the interruption start and finish times, and the label describing that period.
 * fetchNotificationSettings loads these from NotificationRepository. It sets the flags, stores
 * each time through saveTime (which rebuilds the label through setTimeString), then folds the
 * flags into one NotificationStatus through setnotificationStatus. The toggle setters refresh that
 * status the same way. save checks that both times exist when both flags are on, sends the update
 * and reports the outcome through saveState.
 */
package app.notification.settings

import android.content.Context
import android.widget.Toast
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.NotificationRepository
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import java.text.SimpleDateFormat
import javax.inject.Inject

class NotificationSettingsViewModel @Inject constructor(

    private val context: Context,
    private val localRepository: LocalRepository,
    private val notificationRepository: NotificationRepository
) : BaseViewModel() {
    // boolean1: notification open, boolean2: interruption time open
    sealed class NotificationStatus(val boolean1: Boolean, val boolean2: Boolean) {
        /**
         * The four objects cover every combination of the two flags; setnotificationStatus picks
         * the one matching the current flags.
         */
        object NotificationOnlyStatus : NotificationStatus(true, false)
        object InterruptionOnlyStatus : NotificationStatus(false, true)
        object BothOnStatus : NotificationStatus(true, true)
        object BothOffStatus : NotificationStatus(false, false)
    }

    var _notificationStatus: MutableLiveData<NotificationStatus> =
        MutableLiveData<NotificationStatus>().apply {
            // postValue delivers later on the main thread, so the value is absent until that task
            // runs. This starting state matches the flag defaults below: notifications on,
            // interruption time off.
            postValue(NotificationStatus.NotificationOnlyStatus)
        }
    val notificationStatus: LiveData<NotificationStatus>
        get() = _notificationStatus

    private val _notificationOpen: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(true)
    }
    val notificationOpen: LiveData<Boolean>
        get() = _notificationOpen
    private val _interruptionTimeOpen: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }
    val interruptionTimeOpen: LiveData<Boolean>
        get() = _interruptionTimeOpen
    val interruptionTime: ObservableField<String> = ObservableField()

    /**
     * Times are kept as "HH:mm" strings, the format getTimeString parses; null or empty means the
     * time is not set.
     */
    var startTime: MutableLiveData<String> = MutableLiveData<String>().apply {
        Timber.d("startTime")
        postValue(null)
    }
    var finishTime: MutableLiveData<String> = MutableLiveData<String>().apply {
        Timber.d("finishTime")
        postValue(null)
    }
    private val _saveState: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        postValue(false)
    }
    val saveState: LiveData<Boolean>
        get() = _saveState

    init {
        // The label shows the time-required prompt until setTimeString finds both times non-empty.
        interruptionTime.set(context.getString(R.string.time_setting_required))
    }

    fun fetchNotificationSettings() {
        compositeDisposable += notificationRepository
            .getNotificationSettings()
            .compose(createObservableTransformer())
            .subscribe({ response ->
                val noti_setting_data = response.noti_setting_data
                Timber.d("fetchNotificationSettings ${this} ${noti_setting_data}")
                // These are synchronous setValue calls, so the setnotificationStatus call below
                // reads the freshly loaded flags.
                _notificationOpen.value = noti_setting_data.notification_open
                _interruptionTimeOpen.value = noti_setting_data.interruption_time_open
                // Type 0 stores the start and 1 the finish. A missing time becomes an empty
                // string, which setTimeString skips, so the label keeps its prompt.
                saveTime(0, noti_setting_data.started_at ?: "")
                saveTime(1, noti_setting_data.finished_at ?: "")
                setnotificationStatus()
                setTimeString()
            }, { e ->
                e.printStackTrace()
            })

    }

    fun getTimeString(time: String): String {
        // Converts 24-hour text to a marker-first 12-hour form. For example, "13:05" becomes "PM
        // 01:05" under an English default locale, since the marker follows the default locale.
        // Input not matching "HH:mm" throws ParseException.
        return SimpleDateFormat("a hh:mm").format(SimpleDateFormat("HH:mm").parse(time))
    }

    fun save() {
        updateNotificationSettings()
    }

    fun saveTime(type: Int, value: String) {
        // hour and min are only logged. For "07:30" they are 7 and 30; for "" both are null.
        val values = value.split(":")
        val hour = values[0].toIntOrNull()
        val min = values.getOrNull(1)?.toIntOrNull()
        // Any type other than 0 or 1 stores nothing but still refreshes the label.
        when (type) {
            0 -> {
                startTime.value = value
            }
            1 -> {
                finishTime.value = value
            }
        }
        Timber.d("saveTime : ${hour} : ${min} ${startTime.value} : ${finishTime.value}")

        setTimeString()
    }

    fun setInterruptionTimeOpen(value: Boolean) {
        Timber.d("setInterruptionTimeOpen ${value}")
        _interruptionTimeOpen.value = value

        setnotificationStatus()
    }

    fun setNotificationOpen(value: Boolean) {
        Timber.d("setNotificationOpen ${value}")
        _notificationOpen.value = value
        if (!value) {
            _notificationOpen.value = false
        }

        setnotificationStatus()
    }

    /**
     * Writes the label only when both times are non-empty; otherwise it leaves the previous text
     * in place. For example, "22:00" and "07:00" give "PM 10:00" plus time_from, " ~ ", "AM 07:00"
     * plus time_until.
     */
    fun setTimeString() {
        startTime.value?.let {
            if (it.isNotEmpty() == true) {
                finishTime.value?.let {
                    if (it.isNotEmpty() == true) {
                        interruptionTime.set("${getTimeString(startTime.value!!)}${context.getString(
                            R.string.time_from
                        )} ~ ${getTimeString(finishTime.value!!)}${context.getString(R.string.time_until)}")
                    }
                }
            }
        }
        Timber.d("setTimeString ${startTime.value} : ${finishTime.value}")
        Timber.d("setTimeString ${interruptionTime.get()}")
    }

    fun setnotificationStatus() {
        Timber.d("setnotificationStatus ${notificationOpen.value} : ${interruptionTimeOpen.value}")
        // If either flag is null, no branch matches and the status keeps its previous value;
        // postValue makes the new status visible only after the main thread runs it.
        if (notificationOpen.value == true && interruptionTimeOpen.value == true) {
            _notificationStatus.postValue(NotificationStatus.BothOnStatus)
        } else if (notificationOpen.value == true && interruptionTimeOpen.value == false) {
            _notificationStatus.postValue(NotificationStatus.NotificationOnlyStatus)
        } else if (notificationOpen.value == false && interruptionTimeOpen.value == true) {
            _notificationStatus.postValue(NotificationStatus.InterruptionOnlyStatus)
        } else if (notificationOpen.value == false && interruptionTimeOpen.value == false) {
            _notificationStatus.postValue(NotificationStatus.BothOffStatus)
        }
    }

    fun updateNotificationSettings() {
        Timber.d("updateNotificationSettings ${notificationOpen.value} : ${interruptionTimeOpen.value}")
        localRepository.getLong("lounge_user_idx_")

        // Both times are required only when both flags are on. A missing time shows a toast and
        // returns before any request, leaving saveState unchanged.
        if (notificationOpen.value == true && interruptionTimeOpen.value == true) {

            if (startTime.value.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.interference_time_setting_required),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            if (finishTime.value.isNullOrEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.interference_time_setting_required),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        compositeDisposable += notificationRepository
            .updateNotificationSettings(
                notificationOpen.value ?: true,
                interruptionTimeOpen.value ?: false,
                startTime.value,
                finishTime.value
            )
            .compose(createObservableTransformer())
            .subscribe({ response ->
                Timber.d("updateNotificationSettings ${response}")
                // Success posts true and any error posts false, so an observer of saveState learns
                // the outcome of the latest request.
                _saveState.postValue(true)
            }, { e ->
                _saveState.postValue(false)
                e.printStackTrace()
            })
    }

}
