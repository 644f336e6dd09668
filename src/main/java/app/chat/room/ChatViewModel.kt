/*
 * Runs remote chat calls for a chat room and publishes their results. Join and leave use the
 * locally stored user index and report true or false to a caller's listener. Uploads hand the
 * resulting media to an upload callback. The token and loading flag are exposed read-only over
 * mutable LiveData, and every subscription passes through createObservableTransformer into
 * compositeDisposable.
 */
package app.chat.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.peldenix.gdny.chat.message.data.MessageMedias
import com.peldenix.gdny.chat.message.ui.BaseChatFragment
import com.peldenix.gdny.repository.chat.ChatRepository
import com.peldenix.gdny.repository.legacy.GdnyRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import javax.inject.Inject

class ChatViewModel @Inject constructor(private val localRepository: LocalRepository,
                                        private val repository: Repository,
                                        private val chatRepository: ChatRepository) : BaseViewModel() {

    /**
     * This is internal rather than private so AccessTokenConsumer can post the token into it.
     */
    internal val _accessToken = MutableLiveData<String>()
    private val _messageMedias = MutableLiveData<MessageMedias>()
    private val _chatLoadingState = MutableLiveData<Boolean>()

    val accessToken: LiveData<String> get() = _accessToken
    val messageMedias: LiveData<MessageMedias> get() = _messageMedias
    val chatLoadingState: LiveData<Boolean> get() = _chatLoadingState


    /**
     * Joins with the user index saved under lounge_user_idx_, then reports true on success, or
     * prints the error and reports false.
     */
    fun joinChannel(channelSid: String, callback: OnSuccessListener<Boolean>) {
        compositeDisposable += chatRepository.joinChannel(channelSid, localRepository.getLong("lounge_user_idx_"))
                .compose(createObservableTransformer())
                .subscribe(JoinSuccessConsumer(callback), JoinFailureConsumer(callback))
    }

    /**
     * Follows the same shape as joinChannel, using the leave consumers.
     */
    fun leaveChannel(channelSid: String, callback: OnSuccessListener<Boolean>) {
        compositeDisposable += chatRepository.leaveChannel(channelSid, localRepository.getLong("lounge_user_idx_"))
                .compose(createObservableTransformer())
                .subscribe(LeaveSuccessConsumer(callback), LeaveFailureConsumer(callback))    }

    /**
     * Uses postValue, so callers may set the flag from any thread; rapid posts can collapse to the
     * last value.
     */
    fun setChatLoaingState(state: Boolean) {
        _chatLoadingState.postValue(state)
    }

    /**
     * The type string goes into the resulting MessageMedias along with the uploaded URL. Errors
     * are only printed, and the callback is not called.
     */
    fun uploadFileForMedia(type: String, file: File, progressListener: GdnyRepository.ProgressListener, completedCallBack: BaseChatFragment.MediaUploadCallback) {
        compositeDisposable += repository.uploadFileForMedia(file,progressListener)
                .compose(createObservableTransformer())
                .subscribe(FileUploadConsumer(completedCallBack,type), UploadErrorConsumer)
    }

    fun uploadsForVideo(type: String = "video", videoFile: File, thumbUrl: String, progressListener: GdnyRepository.ProgressListener, completedCallBack: BaseChatFragment.MediaUploadCallback) {


        compositeDisposable += repository.uploadsForVideo(videoFile, thumbUrl, progressListener)
                .compose(createObservableTransformer())
                .subscribe(VideoUploadConsumer(completedCallBack), VideoUploadErrorConsumer)
    }

    /**
     * The token arrives in accessToken through AccessTokenConsumer. A failure only prints its
     * stack trace.
     */
    fun fetchAccessToken() {
        compositeDisposable += chatRepository.getAccessToken()
                .compose(createObservableTransformer())
                .subscribe(AccessTokenConsumer(this), StackTraceConsumer)
    }

}
