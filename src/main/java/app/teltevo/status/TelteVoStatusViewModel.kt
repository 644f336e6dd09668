/*
 * Keeps the month whose warning status is shown and loads status for it. Each query sends the
 * month as yyyy-MM text, applies the shared transformer and forwards responses into
 * telteVoStatusResponse through doOnNext. The update methods subscribe only to log errors and hold
 * the subscription in compositeDisposable. Moving the month does not query by itself, so callers
 * run an update afterwards.
 */
package app.teltevo.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository.UserLevel
import com.peldenix.gdny.repository.photo_qna.model.TelteVoStatusResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import javax.inject.Inject

class TelteVoStatusViewModel @Inject constructor(val telteVoRepository: TelteVoRepository) : BaseViewModel() {

    /**
     * Turns a date such as 2019-09-01 into "2019-09" for the repository calls.
     */
    private val monthFormatter = DateTimeFormatter.ofPattern("yyyy-MM")
    internal val _telteVoStatusResponse = MutableLiveData<TelteVoStatusResponse>()
    val telteVoStatusResponse: LiveData<TelteVoStatusResponse> get() = _telteVoStatusResponse
    private val _targetDate = MutableLiveData<LocalDate>()
    val targetDate: LiveData<LocalDate> get() = _targetDate
    var isMaster = false

    init {
        // Always the first day of a month, so month steps and the 2019-08-01 bound compare
        // first-of-month dates.
        _targetDate.value = LocalDate.now().withDayOfMonth(1)
    }

    /**
     * 대상 달을 yyyy-MM 텍스트로 변환
     */
    private fun formatTargetMonth() = _targetDate.value?.format(monthFormatter)

    private fun queryTelteVoStatus() : Observable<TelteVoStatusResponse> {
        return telteVoRepository
                .qnaWarningUserState(formatTargetMonth())
                .compose(createObservableTransformer())
                .doOnNext(StatusForwarder(this))
    }

    /**
     * isMaster is read at call time and picks MASTER or USER as the request's level.
     */
    private fun queryTelteVoStatusV2() : Observable<TelteVoStatusResponse> {
        return telteVoRepository
                .qnaWarningUserStateV2(
                    formatTargetMonth(),
                    if (isMaster) {
                        UserLevel.MASTER
                    } else {
                        UserLevel.USER
                    }
                ).compose(createObservableTransformer())
                .doOnNext(StatusForwarderV2(this))
    }

    /**
     * Forward has no upper bound; backward moves only while the month is after 2019-08-01.
     * Example: from 2019-09-01 it goes to 2019-08-01, and from there isAfter is false, so it
     * stays. postValue applies the change later, so targetDate still holds the old month right
     * after this returns.
     */
    fun getPhoQnaStatusNextMonth(forward: Boolean) {
        if (forward) {
            _targetDate.postValue(_targetDate.value?.plusMonths(1L))
        } else if (forward == false && _targetDate.value?.isAfter(LocalDate.of(2019, 8, 1)) == true) {
            _targetDate.postValue(_targetDate.value?.minusMonths(1L))
        }
    }

    fun telteVoStatusUpdate() {
        // Results reach the LiveData through the doOnNext forwarder, so the success consumer has
        // nothing left to do.
        compositeDisposable += queryTelteVoStatus()
                .subscribe(
                        StatusNoopConsumer,
                        StatusErrorLogger
                )
    }

    fun telteVoStatusV2Update() {
        compositeDisposable += queryTelteVoStatusV2()
                .subscribe(
                        StatusV2NoopConsumer,
                        StatusV2ErrorLogger
                )
    }
}
