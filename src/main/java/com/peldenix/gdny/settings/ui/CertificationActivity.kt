/*
 * Runs a verification screen in one of two modes chosen by the INTENT_CERTIFICATION_TYPE extra: an
 * SMS code check for a phone number or a recommender code check. onCreate reads the extras, then
 * updateInputMode and setupToolbar set up the views and wire click listeners to separate listener
 * classes. Network calls go through the repository with Rx.applyUiDefault, and their results go to
 * separate consumer objects, which get this activity and can call back into its internal methods
 * such as startConfirmPage and startCountdown. A passing check opens CertificationCompleteActivity
 * with request code 1, and onActivityResult turns its answer into this activity's own result.
 */
package com.peldenix.gdny.settings.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.SmsRequest
import com.peldenix.gdny.repository.legacy.model.numberData
import com.peldenix.gdny.repository.legacy.model.SmsResponse
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible
import app.base.BaseActivity
import dagger.android.AndroidInjection
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.g_activity_certification.*
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CertificationActivity : BaseActivity() {

    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var repository: Repository

    internal var disposable: Disposable? = null
    /**
     * Overwritten in onCreate with the extra, which may be null. Any value other than
     * "TYPE_CELL_PHONE", null included, selects recommender mode in updateInputMode and
     * setupToolbar.
     */
    internal var certificationType: String? = ""

    private var promotionCode: String? = null
    private var phoneNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before updateInputMode, because phone mode
        // calls the injected repository straight away.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.g_activity_certification)

        certificationType = intent.getStringExtra("INTENT_CERTIFICATION_TYPE")
        promotionCode = intent.getStringExtra("promotion_code")

        // When a promotion code is passed in, the input field starts filled with it.
        promotionCode?.let {
            text_input_number.setText(it)
        }

        // Read before updateInputMode, because phone mode sends the SMS request at once using this
        // number.
        phoneNumber = intent.getStringExtra("phone_number")

        updateInputMode()

        setupToolbar()
    }

    override fun onDestroy() {
        Timber.d("CertificationActivity onDestroy")
        disposable?.dispose()
        super.onDestroy()
    }

    /**
     * Must run after setContentView, since it writes to the layout's synthetic views.
     */
    private fun updateInputMode() {
        //인증 구분값에 따라 해당 화면의 모드를 변경한다.
        if (certificationType == "TYPE_CELL_PHONE") {
            text_input_number.inputType = InputType.TYPE_CLASS_NUMBER
            text_input_number.hint = getString(R.string.title_require_verification_code)
            text_certification_msg.text = getString(R.string.title_require_verification_code_explain)
            button_sms.visibility = View.VISIBLE

            // 재전송 버튼 클릭
            button_sms.setOnClickListener(ResendClickListener(this))

            requestSmsCode()
        } else {
            text_input_number.inputType = InputType.TYPE_CLASS_TEXT
            text_input_number.hint = getString(R.string.title_require_recommender)
            text_certification_msg.text = getString(R.string.title_require_recommender_explain)
            text_result_msg.text = ""
        }

    }

    /**
     * Wraps phoneNumber, possibly null, in numberData inside an SmsRequest. Success goes to
     * RequestSmsConsumer and errors go to RequestSmsErrorConsumer.
     */
    internal fun requestSmsCode() {

        val smsObj = SmsRequest(numberData(phoneNumber))

        // SMS 요청
        repository.requestSmsPost(smsObj)
                .compose(Rx.applyUiDefault(this))
                .subscribe(RequestSmsConsumer(this), RequestSmsErrorConsumer)

    }

    internal fun checkSmsCode(code: String) {

        repository.checkSmsCode(code)
                .compose(Rx.applyUiDefault(this))
                .subscribe(SmsCodeConsumer(this), SmsCodeErrorConsumer)

    }

    /**
     * Disposing the previous subscription first keeps only one interval alive. The interval's
     * first tick comes after 1 second and then every second; ticks are observed on the main thread
     * so CountdownConsumer can touch views.
     */
    internal fun startCountdown() {
        var userTime : Long = System.currentTimeMillis()

        disposable?.dispose()
        disposable = Observable.interval(1L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CountdownConsumer(this, userTime))
    }

    /**
     * A null response or any nonzero alert_type, for example 1, counts as failure and shows a
     * toast. In TYPE_RECOMMEND mode it also shows a red message and a dialog with alert_message.
     * Only alert_type 0 opens the completion screen.
     */
    internal fun startConfirmPage(response: SmsResponse?) {

        // 뷰 상에 결과값 노출

        if (response == null || response.meta.alert_type != 0) {
            Toast.makeText(this,"입력값을 확인해 주세요",Toast.LENGTH_SHORT).show()
            if (certificationType == "TYPE_RECOMMEND") {
                text_result_msg.text = "유효하지 않은 코드입니다. 다시 입력해주세요."
                text_result_msg.setTextColor(ContextCompat.getColor(this, R.color.color_f52a2a))

                AlertDialog.Builder(this)
                        .setMessage(response!!.meta.alert_message)
                        .setPositiveButton(R.string.action_ok, null)
                        .create().show()
            }
        } else {
            // Always passes TYPE_CELL_PHONE, whatever certificationType is. Request code 1 is the
            // one onActivityResult handles.
            val intent = Intent(this, CertificationCompleteActivity::class.java)
            intent.putExtra("INTENT_CERTIFICATION_TYPE", "TYPE_CELL_PHONE")
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Sends the typed recommender code. Results go to RecommenderCodeConsumer and
     * RecommenderCodeErrorConsumer.
     */
    internal fun checkCode(code: String) {

        repository.checkRecommenderCode(code)
                .compose(Rx.applyUiDefault(this))
                .subscribe(RecommenderCodeConsumer(this), RecommenderCodeErrorConsumer)

    }

    private fun setupToolbar() {
        // Uses the same mode test as updateInputMode, so the title matches the input setup.
        if (certificationType == "TYPE_CELL_PHONE") {
            certification_toolbar.title = getString(R.string.title_cell_phone_certification)
        } else {
            certification_toolbar.title = getString(R.string.title_recommender)
        }
        certification_toolbar.setNavigationIcon(R.drawable.nav_ic_back)
        certification_toolbar.setNavigationOnClickListener(CertificationBackClickListener(this))
        // The complete button uses CertificationPhoneClickListener in both modes.
        button_certification_complete.setOnClickListener(CertificationPhoneClickListener(this))
    }

    /**
     * Overrides of BaseActivity hooks that toggle this screen's loading overlay. The empty-screen
     * hooks below do nothing.
     */
    override fun showLoading() {
        view_loading_certification.setVisible(true)
    }

    override fun hideLoading() {
        view_loading_certification.setVisible(false)
    }


    override fun showEmptyScreen() {

    }

    override fun hideEmptyScreen() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 1: 인증 완료 화면 요청 코드
        when(requestCode) {
            // Both RESULT_OK and RESULT_CANCELED from the completion screen finish this activity
            // with RESULT_OK and result "OK". Any other result code leaves it open.
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val responseIntent = Intent().apply {
                       putExtra("result","OK")
                    }
                    setResult(Activity.RESULT_OK, responseIntent)
                    finish()
                }
                if (resultCode == Activity.RESULT_CANCELED) {
                    val responseIntent = Intent().apply {
                        putExtra("result","OK")
                    }
                    setResult(Activity.RESULT_OK, responseIntent)
                    finish()
                }
            }
        }


    }
    /**
     * Does not call super. It sets RESULT_CANCELED with a result extra and finishes directly.
     */
    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra("result","OK")
        }
        setResult(Activity.RESULT_CANCELED, intent)
        finish()
    }
}
