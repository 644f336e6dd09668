/*
 * Backs profile viewing and editing. Each repository call is wrapped by
 * createObservableTransformer, subscribed with a small consumer from this package and added to
 * compositeDisposable. Consumers such as ProfileSavedConsumer write results through the internal
 * MutableLiveData fields, while screens observe the read-only LiveData views. mCurrentUser is the
 * baseline that changeUserProfile compares against, and interests are fetched as soon as the view
 * model is constructed. It also turns a picked media Uri into a chat attachment and classifies
 * profile links by site.
 */
package com.peldenix.gdny.mypage.ui

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import chat.rocket.common.model.attachment.Attachment
import chat.rocket.common.model.attachment.ImageAttachment
import chat.rocket.common.model.attachment.VideoAttachment

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserProfile
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.util.extensions.getFileName
import com.peldenix.gdny.util.extensions.getFileSize
import com.peldenix.gdny.util.extensions.getMimeType
import com.peldenix.gdny.util.extensions.getRealPathFromURI
import com.peldenix.gdny.util.extensions.getWidthHeight
import com.peldenix.gdny.util.extensions.isValidUrl
import com.peldenix.gdny.util.extensions.makeThumbnailUrl

import app.base.BaseViewModel
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber

import javax.inject.Inject

class ProfileViewModel @Inject constructor(
        private val repository: Repository,
        internal val localRepository: LocalRepository
) : BaseViewModel() {
    /**
     * The internal mutable sources let consumers in this module post results, and screens read the
     * getter-only LiveData view declared under each one.
     */
    internal val _editUserData: MutableLiveData<Response> = MutableLiveData()
    val editUserData: LiveData<Response> get() = _editUserData
    internal val _user: MutableLiveData<User> = MutableLiveData()
    val user: LiveData<User> get() = _user
    internal val _myInterests = MutableLiveData<List<Interest>>()
    val myInterests: LiveData<List<Interest>> get() = _myInterests
    /**
     * Baseline for changeUserProfile; while it is null, no edit counts as a change.
     */
    var mCurrentUser: User? = null
    internal val _authenticationData = MutableLiveData<Boolean>()
    val authenticationData: LiveData<Boolean> get() = _authenticationData
    var authentication = false
    internal val _existsNickname = MutableLiveData<Boolean>()
    val existsNickname: LiveData<Boolean> get() = _existsNickname

    /**
     * Builds an ImageAttachment or a VideoAttachment based on the Uri's MIME prefix. It returns
     * null for any other type, for a Uri with no resolvable file path, or when any step inside the
     * try throws.
     */
    fun fileAttachmentViews(context: Context, data: Uri): Attachment? {
        val contentType = data.getMimeType(context)
        var attachment: Attachment? = null
        try {
            if (contentType.startsWith("image")) {
                val result = data.getRealPathFromURI(context)
                val size = data.getFileSize(context)
                val name = data.getFileName(context)
                var imageWidth: Long? = null
                var imageHeight: Long? = null
                result?.let {
                    // Width and height stay null when getWidthHeight returns null.
                    val asd = it.getWidthHeight()
                    imageWidth = asd?.outWidth?.toLong()
                    imageHeight = asd?.outHeight?.toLong()
                }


                Timber.d("image result = $result, $size, $name, $contentType ${imageWidth} ${imageHeight}")
                result?.let {
                    attachment = ImageAttachment(title = name,
                            description = name,
                            titleLink = null,
                            titleLinkDownload = true,
                            imageUrl = it,
                            imageType = contentType,
                            imageSize = size.toLong(),
                            format = null,
                            imageWidth = imageWidth,
                            imageHeight = imageHeight)
                } ?: run {
                    // Throwing here jumps to the catch below, so a null path leaves attachment
                    // null and the method returns null.
                    throw NullPointerException()
                }


            } else if (contentType.startsWith("video")) {
                val result = data.getRealPathFromURI(context)
                val size = data.getFileSize(context)
                val name = data.getFileName(context)
                // Video attachments carry a thumbnail URL built from the Uri instead of pixel
                // dimensions.
                val videoThumbUrl = data.makeThumbnailUrl(context)

                Timber.d("video result = $result, $size, $name, $contentType")
                result?.let {
                    attachment = VideoAttachment(title = name,
                            description = name,
                            titleLink = null,
                            titleLinkDownload = true,
                            videoUrl = it,
                            videoType = contentType,
                            videoSize = size.toLong(),
                            videoThumbUrl = videoThumbUrl
                    )
                } ?: run {
                    throw NullPointerException()
                }

            }
        } catch (e: Exception) {

        }
        return attachment
    }

    /**
     * Returns true if any of nickname, position, introduction or history differs from
     * mCurrentUser. For example, changing only the introduction still gives true, and a null
     * mCurrentUser gives false.
     */
    fun changeUserProfile(user_profile: UserProfile): Boolean {
        var isChanged = false
        mCurrentUser?.let { user ->
            if (user.nickname != user_profile.nickname) isChanged = true
            if (user.position != user_profile.position) isChanged = true
            if (user.introduction != user_profile.introduction) isChanged = true
            if (user.history != user_profile.history) isChanged = true
        }
        return isChanged
    }

    fun checkNickName(nickname: String) {
        // Adding the subscription to compositeDisposable groups it with the view model's other
        // subscriptions so they can all be disposed together.
        compositeDisposable += repository.checkNickName(nickname)
                .compose(createObservableTransformer())
                .subscribe(NicknameCheckConsumer(this), NicknameErrorLogger)
    }

    fun saveUserProfileMedia(path: String?, user_profile: UserProfile, list: List<Attachment>?) {
        Timber.d("saveUserProfileMedia $path : $user_profile : $list")
        // The callback stores any non-null avatar URL the repository reports under the chat avatar
        // key, and a null URL stores nothing.
        compositeDisposable += repository.saveProfileMedia(path, user_profile, list){ url ->
            url?.let{ localRepository.save("chat_avatar_", it)}
        }
                .compose(createObservableTransformer())
                .subscribe(ProfileSavedConsumer(this, user_profile), SaveMediaErrorHandler)
    }

    fun editUserProfile(profile: UserProfile) {
        // Unlike saveUserProfileMedia, avatar handling goes to SaveAvatarFunction and a success
        // goes to ProfileSaveConsumer.
        compositeDisposable += repository.saveUserProfile(profile, SaveAvatarFunction(this))
                .compose(createObservableTransformer())
                .subscribe(ProfileSaveConsumer(this, profile), ThrowableLogConsumer)
    }

    fun getUserProfile(userId: Long) {
        compositeDisposable += repository.getProfileForUser(userId)
                .compose(createObservableTransformer())
                .subscribe(UserProfileConsumer(this), UserProfileErrorHandler)
    }

    fun getAuthentications(userId: Long) {
        compositeDisposable += repository.getAuthentications(userId)
                .compose(createObservableTransformer())
                .subscribe(AuthenticationConsumer(this), LogErrorConsumer)
    }

    fun fetchMyInterests() {
        compositeDisposable += repository.getInterests()
                .compose(createObservableTransformer())
                .retryWhen(RetryWithStateFunction(this))
                .subscribe(InterestFilterConsumer(this), EmptyListOnErrorConsumer(this))
    }

    fun getSnsName(url:String):String{
        val snsArray:Array<String> = arrayOf("facebook","instagram","linkedin","brunch","twitter","medium")
        snsArray.forEach{
            sns->
            if(url.contains(sns))return sns
        }
        return "webpage"
    }

    fun String.isValidUrlWithProtocol() : Boolean{
        var isValidUrlProtocol : Boolean = false
        val isValidUrl: Boolean = this.isValidUrl()
        if (isValidUrl) if (this.toLowerCase().startsWith("http:") || this.toLowerCase().startsWith("https:")) isValidUrlProtocol = true
        return isValidUrlProtocol
    }

    /**
     * The init block comes after every property, so all LiveData fields exist before the fetch's
     * consumers can post to them.
     */
    init {
        fetchMyInterests()
        Timber.d("myInterest ${myInterests.value}")
    }

    fun deleteAvatarCached(){

    }
}
