/*
 * Holds signup state and runs the chat login that follows signup: chatLogin writes the account and
 * profile values to local storage inside a main-dispatcher coroutine, while getLocaleInfo fetches
 * the GDPR standard for the device country through Rx. Results reach the UI only through LiveData:
 * the loading and login flags, whether the global setting changed, and the GDPR type, which
 * GdprTypeConsumer posts through the internal mutable field. onCleared releases both the coroutine
 * job and the Rx disposables. uniqueId and snsType are plain values that callers set and read.
 */
package com.peldenix.gdny.login.signup.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.LoginConfig
import app.config.ServerConfig
import com.peldenix.gdny.login.signin.ui.GdprType
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.SaveGdnyAccountInteractor
import com.peldenix.gdny.repository.local.isGlobal
import com.peldenix.gdny.repository.local.model.GdnyAccount
import com.peldenix.gdny.repository.login.LoginRepository
import io.reactivex.rxkotlin.plusAssign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Locale

class SignupViewModel (
        private val localRepository: LocalRepository,
        private val loginRepository: LoginRepository,
        private val getGdnyAccountsInteractor: GetGdnyAccountInteractor,
        private val saveGdnyAccountInteractor: SaveGdnyAccountInteractor
) : BaseViewModel() {

    /**
     * Only the most recent chatLogin coroutine is kept here; a later call replaces the reference,
     * so onCleared cancels only that one.
     */
    private var chatLoginJob: Job? = null

    private var uniqueId: String? = ""
    private var snsType: String? = ""

    private var _loginLoadingState = MutableLiveData<Boolean>()
    val loginLoadingState: LiveData<Boolean>
        get() = _loginLoadingState

    private var _loginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean>
        get() = _loginState

    private var _isGlobalChange = MutableLiveData<Boolean>()
    val isGlobalChange: LiveData<Boolean>
        get() = _isGlobalChange

    /**
     * Internal so that GdprTypeConsumer in the same module can post to it directly.
     */
    internal var _isGdprType = MutableLiveData<GdprType>()
    val isGdprType: LiveData<GdprType>
        get() = _isGdprType

    fun getUniqueId(): String? = uniqueId

    /**
     * Calling with no argument restores the empty-string initial value; null is also accepted.
     */
    fun setUniqueId(uniqueId: String? = "") {
        this.uniqueId = uniqueId
    }

    fun getSnsType(): String? = snsType

    fun setSnsType(snsType: String? = "") {
        this.snsType = snsType
    }

    override fun onCleared() {
        // 로딩 되고 있으면 멈추고 종료
        if( null!= chatLoginJob){
            chatLoginJob?.cancel()
        }
        // Disposing pending getLocaleInfo subscriptions stops GdprTypeConsumer from receiving
        // results after the view model is cleared.
        this.compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * st_locale is "KR" when omitted; an explicit null is stored as null.
     */
    fun chatLogin(user_idx: Long, id: String, name: String, apiToken: String, nickname:String, avatar: String?, user_type: String?, member_no:String?, st_locale:String?="KR",accessToken:String,refreshToken:String) {
        chatLoginJob = CoroutineScope(Dispatchers.Main).launch {
            // Loading goes true before any storage work, and the finally block resets it, so
            // observers see it cleared after both success and failure.
            _loginLoadingState.postValue(true)
            try {
                // The username is saved before the account lookup, so it stays stored even if a
                // later step throws.
                localRepository.save("username_", id)
                // An existing account for the chat host is reused, and every field is then
                // overwritten with the signed-in user's values.
                var account = getGdnyAccountsInteractor.get(ServerConfig.CHAT_SERVER_HOST) ?: GdnyAccount(ServerConfig.CHAT_SERVER_HOST, id, user_idx, name, apiToken, nickname, avatar, user_type, member_no, st_locale,access_token = accessToken,refresh_token = refreshToken)
                account.id = id
                account.userIdx = user_idx
                account.user_type = user_type
                account.name = name
                account.nickname = nickname
                account.api_token = apiToken
                account.avatar = avatar
                account.member_no = member_no
                account.st_locale = st_locale
                account.access_token = accessToken
                account.refresh_token = refreshToken
                // isGlobal is read before the saves and again after them, so the comparison shows
                // whether the writes in between changed it.
                val originGlobal = localRepository.isGlobal()
                Timber.d("save = " + account.id)
                saveGdnyAccountInteractor.save(account)
                localRepository.save("member_no", account.member_no)
                localRepository.save("chat_avatar_", account.avatar)
                localRepository.save("lounge_user_idx_", account.userIdx)
                localRepository.save("lounge_nickname_", account.nickname)
                localRepository.save("lounge_user_type_", account.user_type)
                localRepository.save("lounge_user_locale_", account.st_locale)

                Timber.d("save = $originGlobal : ${localRepository.isGlobal()}")

                // Example: false before and true after posts true; two equal readings post false.
                _isGlobalChange.postValue(originGlobal != localRepository.isGlobal())
                // The guest flag is cleared only after every save above succeeded; an exception
                // leaves it unchanged.
                LoginConfig.IS_GUEST = false

                // Success is posted last, so a loginState observer runs only after the local data
                // has been written.
                _loginState.postValue(true)
            } catch (e: Exception) {
                // The exception is only logged: loginState is not posted and no error reaches
                // observers.
                Timber.e(e)
            } finally {
                _loginLoadingState.postValue(false)
            }
        }
    }

    /**
     * Queries the GDPR standard for the default locale's country code, for example "DE" under a
     * de_DE locale; errors go to StackTraceLogger.
     */
    fun getLocaleInfo(){
        // Adding the subscription to compositeDisposable lets onCleared dispose of it.
        this.compositeDisposable += loginRepository.getLocaleStandard(LoginConfig.LOGIN_HEADERS, Locale.getDefault().country)
                .compose(createObservableTransformer())
                .subscribe(GdprTypeConsumer(this@SignupViewModel),StackTraceLogger)
    }
}
