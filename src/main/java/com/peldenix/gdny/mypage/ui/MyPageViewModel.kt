/*
 * Holds the state of a user profile page and issues its network calls through the legacy and
 * profile repositories. Each request method builds an Rx chain, passes it through the base class's
 * transformer, subscribes a success and an error consumer, and adds the subscription to the shared
 * composite disposable. Results reach the screen through LiveData whose mutable backers are
 * internal, so other classes in the module can set them while the public getters stay read-only.
 * Most calls send userIdx, which starts at -1, so the caller must assign the target user before
 * running them.
 */
package com.peldenix.gdny.mypage.ui

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.config.ServerConfig
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.peldenix.gdny.repository.billing.model.BillsVirtualCurrencyBalanceResponse
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.profile.ProfileRepository
import com.peldenix.gdny.repository.profile.model.MyLibraryResponse
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class MyPageViewModel @Inject constructor(
    internal val repository: Repository,
    private val profileRepository: ProfileRepository,
    internal val localRepository: LocalRepository)
    : BaseViewModel() {

    /**
     * Read once from local storage when the view model is built, so later changes to that stored
     * value are not seen here.
     */
    val myUserIdx = localRepository.getLong("lounge_user_idx_")

    /**
     * Network 결과 조회
     */
    internal val _rocketChatRoomId = MutableLiveData<String>()
    val rocketChatRoomId: LiveData<String> get() = _rocketChatRoomId
    internal val _authentication = MutableLiveData<Boolean>()
    val authentication: LiveData<Boolean> get() = _authentication
    internal val _comments = MutableLiveData<List<Comment>>()
    val comments: LiveData<List<Comment>> get() = _comments
    internal val _userData = MutableLiveData<User>()
    val userData: LiveData<User> get() = _userData
    internal val _bookMarkData = MutableLiveData<User>()
    val bookMarkData: LiveData<User> get() = _bookMarkData
    private val _unReadCount = MutableLiveData<Long>()
    val unReadCount: LiveData<Long> get() = _unReadCount
    internal val _questCash = MutableLiveData<BillsVirtualCurrencyBalanceResponse>()
    val questCash: LiveData<BillsVirtualCurrencyBalanceResponse> get() = _questCash
    internal val _libraryCount = MutableLiveData<MyLibraryResponse>()
    val libraryCount: LiveData<MyLibraryResponse> get() = _libraryCount
    /**
     * These three counts are public MutableLiveData, so any holder of the view model can post to
     * them.
     */
    val oneToOneQuestionCount = MutableLiveData<Int>()
    val consultingCount = MutableLiveData<Int>()
    val requestedLessonCount = MutableLiveData<Int>()

    /**
     * 대상 유저 인덱스
     */
    var userIdx:Long = -1L

    /**
     * 채팅방 ID
     */
    var chatId:String? = null

    var talvarenId:String? = null

    var commentCount:Int = 0

    fun requestNotificationCountAndUnreadCount() {

    }

    @SuppressLint("CheckResult")
    fun requestGetCommentList(){
        // Lists comments for userIdx. The returned Disposable is kept in the base class's
        // composite, where it can be disposed together with the other subscriptions.
        compositeDisposable += repository
                                    .requestGetCommentList(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(CommentListConsumer(this), ProfileErrorConsumer2)
    }

    @SuppressLint("CheckResult")
    fun follow() {
        // Follow and unfollow both act on userIdx, and each has its own success consumer, which is
        // given this view model, and its own error consumer.
        compositeDisposable += repository
                                    .follow(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(FollowSuccessConsumer(this), FollowErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun unfollow() {
        compositeDisposable += repository
                                    .unfollow(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(UnfollowSuccessConsumer(this), UnfollowErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun requestDeleteComments(commentId:Long) {
        compositeDisposable += repository
                                    .deleteComment(commentId)
                                    .compose(createObservableTransformer())
                                    .subscribe(DeleteCommentConsumer(this), DeleteCommentErrorConsumer)
    }

    fun requestDirectChat() {
        compositeDisposable += repository
                                    .getDirectChat(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(DirectChatConsumer(this), DirectChatErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun requestCommentAdd(targetId:Long, comment:String) {
        compositeDisposable += repository
                                    .addComment(targetId, comment)
                                    .compose(createObservableTransformer())
                                    .subscribe(ChannelUnbookmarkConsumer(this), ChannelUnbookmarkErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun requestUserLike(listener: () -> Unit) {
        // The caller's listener is wrapped as the success consumer in place of this view model, so
        // the caller decides what happens once the like request returns.
        compositeDisposable += repository
                                    .likeUser(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(ResponseCallbackConsumer(listener), EmptyErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun getMyLibraryCount() {
        compositeDisposable += repository
                                    .getMyLibraryCount()
                                    .compose(createObservableTransformer())
                                    .subscribe(LibraryConsumer(this), MyLibraryErrorConsumer)
    }

    fun getAuthentications() {
        compositeDisposable += repository
                                    .getAuthentications(userIdx)
                                    .compose(createObservableTransformer())
                                    .subscribe(AuthenticationConsumer2(this), AuthenticationErrorConsumer)
    }

    @SuppressLint("CheckResult")
    fun requestProfileData(){
        // Observable.defer runs ProfileFetchTask only when the chain is subscribed, and again for
        // every new subscription. The task receives this view model, so the source is built at
        // request time.
        compositeDisposable += Observable.defer(ProfileFetchTask(this))
                .compose(createObservableTransformer())
                .subscribe(ProfileFetchSuccessConsumer(this), ProfileFetchErrorConsumer)
    }

    fun requestQuestCash() {
        // The balance and the post counts come from the profile repository rather than the legacy
        // one, and neither call uses userIdx.
        compositeDisposable += profileRepository
                                    .getQuestCash()
                                    .compose(createObservableTransformer())
                                    .subscribe(QuestCashSuccessConsumer(this), QuestCashErrorConsumer)
    }

    fun fetchMyProfilePostCounts() {
        compositeDisposable += profileRepository
                                    .getProfilePostCounts()
                                    .compose(createObservableTransformer())
                                    .subscribe(ProfileCountsConsumer(this), MiscErrorConsumer)
    }

    fun getSharingDeepLink(): Uri {
        // Appends goto=pf and cid to the share base URL. chatId is concatenated without encoding,
        // and Kotlin writes a null chatId as the text null.
        return Uri.parse(ServerConfig.DEEP_LINK_FOR_SHARE + "?goto=pf&cid=" + chatId)
    }

    fun firebaseDynamicLink(context: Context){
        // Wraps the share deep link in a dynamic link, with Android and iOS parameters keyed by
        // this app's package name and the given minimum versions. buildDynamicLink assembles the
        // long link locally, without a network call.
        val dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(getSharingDeepLink())
                .setDomainUriPrefix("https://links.example") // 본인 앱의 링크
                .setAndroidParameters(DynamicLink.AndroidParameters.Builder(context.getPackageName()).setMinimumVersion(0).build())
                .setIosParameters(DynamicLink.IosParameters.Builder(context.getPackageName()).setAppStoreId("YOUR_APP_STORE_ID").setMinimumVersion("1.0.0").build())
                .buildDynamicLink()

        try {
            // Both the log line and the shared text insert a slash before the query, turning
            // links.example?… into links.example/?….
            Timber.d("deeplink = " + dynamicLink.uri.toString().replace("links.example?", "links.example/?"))
            val msg = Intent()
            msg.action = Intent.ACTION_SEND
            msg.putExtra(Intent.EXTRA_TEXT, dynamicLink.uri.toString().replace("links.example?", "links.example/?"))
            msg.type = "text/plain"
            // The chooser lets the user pick the sharing app. If no activity can take it, the
            // ActivityNotFoundException is caught and nothing is shown.
            context.startActivity(Intent.createChooser(msg, "공유"))
        } catch (e: ActivityNotFoundException) {
        }
    }
}
