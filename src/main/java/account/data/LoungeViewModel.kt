/*
 * Backs the lounge screen by exposing LiveData fields for the UI to observe. Each fetch method
 * subscribes to a repository stream, passes it through createObservableTransformer and hands
 * results and errors to small consumer objects built with this view model. Every subscription is
 * added to compositeDisposable from BaseViewModel. Construction starts the profile fetch at once,
 * while banners, billing products, membership, name and quest cash load only when their fetch
 * methods are called. Logout runs LogoutTask off the main thread, and clearSession tears down push
 * registration, the chat client and the Facebook login only when a push token is stored.
 */
package account.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.base.BaseViewModel
import app.config.ServerConfig
import app.chat.client.basic.BasicClient
import com.facebook.login.LoginManager
import com.peldenix.gdny.repository.billing.BillingRepository
import com.peldenix.gdny.repository.billing.model.BillsProduct
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.tutor.domain.Banners
import com.peldenix.gdny.repository.legacy.model.UserAuthentication
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.local.RemoveGdnyAccountInterector
import com.peldenix.gdny.repository.photo_qna.TelteVoRepository
import com.peldenix.gdny.repository.photo_qna.model.OpenCategoryCnt
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.twilio.audio.TwilioVoiceRepository
import com.peldenix.gdny.util.Constants
import io.reactivex.Completable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class LoungeViewModel @Inject constructor(
        private val repository: Repository,
        private val profileRepository: ProfileRepository,
        internal val localRepository: LocalRepository,
        private val getGdnyAccountInteractor: GetGdnyAccountInteractor,
        internal val removeGdnyAccountInterector: RemoveGdnyAccountInterector,
        private val basicClient: BasicClient,
        private val telteVoRepository: TelteVoRepository,
        private val billingRepository: BillingRepository,
        private val twilioVoiceRepository: TwilioVoiceRepository
) : BaseViewModel() {

    internal var userInviteCode: String? = null

    val myName: MutableLiveData<String> = MutableLiveData()
    val freePass: MutableLiveData<BillsProduct> = MutableLiveData()
    val oneSubject: MutableLiveData<BillsProduct> = MutableLiveData()
    val seasonTicket: MutableLiveData<BillsProduct> = MutableLiveData()
    val banners: MutableLiveData<List<Banners>> = MutableLiveData()
    /**
     * Starts as false, so observers see a non-member state before fetchIsMembership returns.
     */
    val isMembership: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { this.value = false }
    val questCash: MutableLiveData<String> = MutableLiveData()
    val onLogout: MutableLiveData<Boolean> = MutableLiveData()
    val openCategories: MutableLiveData<List<OpenCategoryCnt>> = MutableLiveData()
    /**
     * Recomputed through NonEmptyListPredicate each time openCategories is set; as a
     * Transformations.map result, it observes openCategories only while it has active observers
     * itself.
     */
    val isMasterCategory: LiveData<Boolean> = Transformations.map(openCategories, NonEmptyListPredicate)

    /**
     * These getters read the local store on every access, so they follow later writes instead of
     * caching a value.
     */
    val localUserIdx:Long
            get() = localRepository.getLong("lounge_user_idx_")
    val categoryId: Long
            get() = localRepository.getLong("interest_id")
    val categoryName: String?
            get() = localRepository.get("interest_name")
    /**
     * Computed once, on first access, by IsGlobalFunction with this view model, then kept for the
     * view model's lifetime.
     */
    val isGlobal by lazy(IsGlobalFunction(this))
    /**
     * Rebuilt by the repository on every read.
     */
    val headers: Map<String, String>
        get() = repository.makeHeaders()

    /**
     * Runs during construction, so the idx under "lounge_user_idx_" must already be saved.
     * fetchProfile is private and not called elsewhere here, so this instance does not refetch
     * after that value changes.
     */
    init {
        fetchProfile()
    }


    private fun fetchProfile() {
        compositeDisposable += repository.getProfileForUser(localUserIdx)
                .compose(createObservableTransformer())
                .subscribe(UserProfileConsumer(this), UserProfileErrorConsumer)
    }


    /**
     * Converts each entry's category id to Long, keeping order and duplicates, so the list is as
     * long as ids. A null id becomes 0, so entries with ids 12 and null send [12, 0].
     */
    internal fun fetchStandByQuestionCounts(ids: List<UserAuthentication>) {
        val categoryIds = ArrayList<Long>().apply {
            ids.forEach {
                add(it.category_id?.toLong() ?: 0L)
            }
        }

        val call = telteVoRepository
                .fetchStandByQuestionCountsToMasterSolved(categoryIds)
                .compose(createObservableTransformer())
                .subscribe(OpenCategoriesConsumer(this@LoungeViewModel), OpenCategoriesErrorConsumer)

        compositeDisposable += call
    }


    fun fetchBanners() {
        compositeDisposable += repository.requestGetBannerList(null, "common_banner")
                .compose(createObservableTransformer())
                .subscribe(BannerConsumer(this), BannerErrorConsumer)
    }

    fun fetchBillsProduct() {
        compositeDisposable += billingRepository.getUsedProduct()
                .compose(createObservableTransformer())
                .subscribe(BillsProductConsumer(this), BillsProductErrorConsumer)
    }


    fun fetchIsMembership() {
        compositeDisposable += repository.getMembershipForUser()
                .compose(createObservableTransformer())
                .subscribe(MembershipConsumer(this), MembershipErrorConsumer)
    }

    /**
     * Reads synchronously and assigns value directly, so it must be called on the main thread. A
     * missing nickname yields an empty string rather than null.
     */
    fun fetchMyName() {
        myName.value = localRepository.get("lounge_nickname_") ?: ""
    }

    fun fetchQuestCash() {
        compositeDisposable += profileRepository.getQuestCash()
                .compose(createObservableTransformer())
                .subscribe(QuestCashConsumer(this), QuestCashErrorConsumer(this))
    }


    /**
     * fromCallable runs LogoutTask on an io thread. With no observeOn, LogoutCompleteRunnable and
     * the error consumer run on that io thread too.
     */
    fun logout() {

        compositeDisposable += Completable.fromCallable(LogoutTask(this))
                .subscribeOn(Schedulers.io())
                .subscribe(
                        LogoutCompleteRunnable(this),
                        LogoutErrorConsumer
                )
    }

    /**
     * Does nothing at all when no push token is stored, and that includes the Facebook logout at
     * the end. Otherwise it unregisters the chat client's FCM token, shuts the client down, sends
     * an empty device token to the server, requests a voice access token if an account is stored
     * for the chat host, and then logs out of Facebook.
     */
    internal fun clearSession() {
        val pushToken = localRepository.get("KEY_PUSH_TOKEN")
        if(pushToken != null) {
            basicClient.unregisterFcmToken()
            basicClient.shutdown()

            //서버에서 삭제할 push token 없음.
            compositeDisposable += repository.saveDeviceToken("")
                    .compose(createObservableTransformer())
                    .subscribe(DeviceTokenSavedConsumer, DeviceTokenErrorConsumer)

            val gdnyAccount = getGdnyAccountInteractor.get(ServerConfig.CHAT_SERVER_HOST)

            if (gdnyAccount != null) {
                // The stored push token goes to UnregisterFcmTokenConsumer along with the access
                // token result. This request and the empty-token save are both asynchronous, so
                // the Facebook logout below does not wait for either one.
                compositeDisposable += twilioVoiceRepository.getAccessToken(gdnyAccount.id, gdnyAccount.api_token)
                        .compose(createObservableTransformer())
                        .subscribe(UnregisterFcmTokenConsumer(this, pushToken), AccessTokenErrorConsumer)
            }

            LoginManager.getInstance().logOut()
        }
    }
}
