/*
 * Runs a web-based sign-in inside AuthWebView: onCreate clears any earlier chat account and device
 * token, registers an SMS receiver and loads the auth page. The web view reports back through the
 * AuthListener callbacks, which save cookies and the agent code locally, start saving sign-in
 * data, or show a failure dialog. Incoming SMS text is pushed into the page by script, and the
 * receiver registered in onCreate is unregistered in onDestroy.
 */
package com.peldenix.gdny.welcome.auth.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import app.base.BaseActivity
import app.config.AuthUrls
import app.config.ServerConfig
import app.sms.receiver.SmsReceiveListener
import app.sms.receiver.SmsReceiver

import app.chat.client.basic.BasicClient

import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import com.peldenix.gdny.util.Rx
import com.peldenix.gdny.util.extensions.setVisible

import dagger.android.AndroidInjection

import io.reactivex.functions.Consumer

import kotlinx.android.synthetic.main.activity_auth_web_view.*

import timber.log.Timber

import javax.inject.Inject

import org.json.JSONObject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AuthWebViewActivity : BaseActivity(), View.OnClickListener, SmsReceiveListener, AuthWebView.AuthListener {

    override fun setCookieData(data: String) {
        Timber.d("setCookieData data: $data")
        data.apply {
            // Empty cookie values are not saved, so any value stored earlier is kept.
            if (isNotEmpty()) {
                localRepository.save("cookie_st", this)
            }
        }
    }

    override fun setCookieInfoData(data: String) {
        Timber.d("setCookieInfoData data: $data")
        data.apply {
            if (this.isNotEmpty()) {
                localRepository.save("TALVAREN_INFO", this)
            }
        }
    }

    override fun setAgentCdData(data: String) {
        Timber.d("setAgentCdData data: $data")
        data.apply {
            // The agent code is saved even when empty, but only a non-empty one ends the flow: it
            // goes back to the caller as AGENT_CD with RESULT_OK and the activity finishes.
            // AuthWebViewClient calls this after every finished page, so the first page that
            // carries a code closes the screen.
            localRepository.save("agent_cd", this)
            if (this.isNotEmpty()) {
                intent = Intent()
                intent.putExtra("AGENT_CD", this)

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun setAuthData(callType:String, userIdx: Long, id: String, name: String?, apiToken: String, nickname: String?, accessToken: String, refreshToken: String, avatar: String?, userType: String?, memberNo: String?) {
        Timber.d("setAuthData callType: $callType name : ${name} member_no: $memberNo")

        // Only signin and join calls save auth data; other call types are logged and ignored. The
        // launched job is kept in authJob.
        if (callType == "signin" || callType == "join") {
            authJob = CoroutineScope(Dispatchers.Main).launch(block = AuthDataSaveCoroutine(this, id, userIdx, name, apiToken, nickname, avatar, userType, memberNo, accessToken, refreshToken))
        }
    }

    override fun showLoading() {
        view_loading.setVisible(true)
    }

    override fun hideLoading() {
        view_loading.setVisible(false)

    }

    override fun loginFailure() {
        // Skipped once the activity is finishing, so no dialog is attached to a window that is
        // going away; the OK button leads to the login intro screen.
        if (!isFinishing) {
            AlertDialog.Builder(this)
                    .setMessage("로그인이 실패하였습니다.")
                    .setTitle(R.string.dialog_title_error)
                    .setCancelable(false)
                    .setPositiveButton(R.string.msg_ok, LoginIntroDialogListener(this))
                    .create()
                    .show()
        }
    }

    override fun onStop() {
        // Dismissed here so the progress dialog does not stay up while the activity is not
        // visible.
        authWebView.dismissProgressDialog()
        super.onStop()
    }

    private val smsAction = "android.provider.Telephony.SMS_RECEIVED"

    @Inject lateinit var getGdnyAccountsInteractor: GetGdnyAccountInteractor
    @Inject lateinit var saveGdnyAccountInteractor: SaveGdnyAccountInteractor
    @Inject lateinit var localRepository: LocalRepository
    @Inject lateinit var removeGdnyAccountInterector: RemoveGdnyAccountInterector
    @Inject lateinit var repository: Repository

    @Inject lateinit var smsRecevier: SmsReceiver
    @Inject lateinit var basicClient: BasicClient

    private lateinit var authWebView: AuthWebView
    private lateinit var retryButton: Button

    lateinit var webNetworkError: LinearLayout

    private var authToken: String? = ""
    private var authType: String? = ""
    private var authUrl: String? = ""

    private var authJob : Job? = null
    private var logoutJob: Job? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.retry_button -> {
                loadAuthPage()
            }
        }
    }

    override fun onBackPressed() {
        if (authWebView.canGoBack()) {
            authWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every @Inject field is set before anything
        // below, including logout, uses it.
        AndroidInjection.inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth_web_view)

        authToken = intent.getStringExtra("EXTRA_TOKEN")
        authType = intent.getStringExtra("EXTRA_TYPE")
        authUrl = intent.getStringExtra("EXTRA_URL")

        logout()

        // The listener is set before registering, so the first SMS already reaches onReceive; the
        // same receiver also gets screen-on broadcasts at system-high priority.
        smsRecevier.smsRecevierListener = this
        val intentFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY)
        intentFilter.addAction(smsAction)
        registerReceiver(smsRecevier, intentFilter)

        webNetworkError = findViewById(R.id.web_network_error) as LinearLayout

        retryButton = findViewById(R.id.retry_button) as Button
        retryButton.setOnClickListener(this)

        authWebView = findViewById(R.id.auth_webView) as AuthWebView
        authWebView.setActivity(this)
        authWebView.setNetworkError(webNetworkError)

        // The page loads only after the web view has this activity and the error panel.
        loadAuthPage()

    }

    private fun loadAuthPage() {
        authWebView.loadUrl(String.format(AuthUrls.AUTH_WEB_14_UNDER_LINK))
        Timber.d("loadWebView")
    }

    // Clears the stored chat account and the server-side device token before a new sign-in
    @SuppressLint("CheckResult")
    private fun logout() {
        logoutJob = CoroutineScope(Dispatchers.Main).launch {
            // Runs on the main dispatcher and only when a push token is stored; if the removal
            // throws, the clear step is skipped and the error is only logged.
            if (localRepository.get("KEY_PUSH_TOKEN") != null) {
                try {
                    removeGdnyAccountInterector.remove(ServerConfig.CHAT_SERVER_HOST)
                    localRepository.clearAllFromServer(ServerConfig.CHAT_SERVER_HOST)
                } catch (e: Exception) {
                    Timber.d(e, "Error calling logout")
                }
            }
        }

        // Both consumers are empty, so the outcome of the device token call is ignored.
        val SaveDeviceTokenSuccess: Consumer<Response> = Consumer {  }
        val SaveDeviceTokenError: Consumer<Throwable> = Consumer {  }
        repository.saveDeviceToken("")
                .compose(Rx.applyUiWithoutErrorHandelr(this))
                .subscribe(SaveDeviceTokenSuccess, SaveDeviceTokenError)
    }

    override fun onDestroy() {
        hideLoading()
        super.onDestroy()

        // Clearing the listener first keeps late SMS callbacks from reaching a destroyed activity;
        // the receiver registered once in onCreate is unregistered here.
        smsRecevier.smsRecevierListener = null
        unregisterReceiver(smsRecevier)
    }

    override fun onReceive(sms: String) {
        Timber.d("onReceive : $sms")
        // Hands the received code to the page's input_code function
        val script = "input_code(${JSONObject.quote(sms)})"
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            authWebView.evaluateJavascript(script, null)
        } else {
            // Before KitKat the script goes through a javascript: URL, which is URL-decoded, so %
            // is escaped first: 50% becomes 50%25 and decodes back to 50%.
            authWebView.loadUrl("javascript:" + script.replace("%", "%25"))
        }
    }
}
