/*
 * Keeps one medium's details in LiveData for the UI and sends like and comment requests through
 * the repositories. fetchMedia loads the media info and passes it to setMedium, which fills all
 * four LiveData fields. addComment and deleteComment fetch the media info again after their write
 * and refresh only comments and commentCount. Each request goes through
 * createObservableTransformer, and its subscription is added to compositeDisposable.
 */
package app.vod.di

import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Comment
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.local.LocalRepository
import com.peldenix.gdny.repository.media.MediaRepository
import com.peldenix.gdny.repository.media.model.CommentRequestBody
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class MediaViewModel @Inject constructor(
        private val localRepository: LocalRepository,
        internal val mediaRepository: MediaRepository,
        private val repository: Repository
) : BaseViewModel()
{

    val media: MutableLiveData<Medium> = MutableLiveData()
    val comments: MutableLiveData<List<Comment>> = MutableLiveData()
    val commentCount: MutableLiveData<Long> = MutableLiveData()
    val likeCount: MutableLiveData<Long> = MutableLiveData()

    /**
     * When no mediaId is given, the default is the loaded medium's id, or 0 if no medium is set
     * yet.
     */
    fun likeMedia(mediaId: Long = media.value?.id ?: 0) {
        // Count the like right away and roll it back if the request fails.
        likeCount.value = (likeCount.value ?: 0L) + 1L
        // Success does nothing, so likeCount stays the local estimate until setMedium runs again.
        val disposable = mediaRepository.likeMedia(mediaId).compose(createObservableTransformer())
                .subscribe({
                }, { e ->
                    likeCount.value = (likeCount.value ?: 1L) - 1L
                    // In the rollback above, a null count falls back to 1, so the result is 0
                    // rather than -1.
                    Timber.e("error likeMedia " + e)
                })
        compositeDisposable += disposable
    }

    fun addComment(mediaId: Long = media.value?.id ?: 0, text: String) {
        // flatMap chains a getMediaInfo call after the post succeeds. Only that fetched response
        // updates the lists; media and likeCount keep their old values.
        val disposable = mediaRepository.postCommentInMedia(mediaId, CommentRequestBody(CommentRequestBody.Comment(text))).flatMap {
            mediaRepository.getMediaInfo(mediaId)
        }.compose(createObservableTransformer())
                .subscribe({
                    comments.value = it.medium.comments
                    commentCount.value = it.medium.comments_count
                }, { Timber.e(it) })
        compositeDisposable += disposable
    }

    fun deleteComment(commentId: Long = 0, mediaId: Long = media.value?.id ?: 0) {
        // This uses the same refresh pattern as addComment. If the delete fails, the fetch is
        // skipped and only the error is logged.
        val disposable = mediaRepository.deleteCommentInMedia(commentId).flatMap{
            mediaRepository.getMediaInfo(mediaId)
        }.compose(createObservableTransformer()).subscribe({
            comments.value = it.medium.comments
            commentCount.value = it.medium.comments_count
        }, { Timber.e(it) })
        compositeDisposable += disposable
    }

    /**
     * doComplete runs only when the stream completes. On an error, only the log runs, so the
     * caller is not notified.
     */
    fun likeComment(id: Long, doComplete:()->Unit) {
        val disposable = repository.saveBoardCommentsLike(id)
                .compose(createObservableTransformer())
                .doOnComplete { doComplete() }
                .subscribe({
                }, { Timber.e(it) })
        compositeDisposable += disposable
    }

    fun unlikeComment(id: Long, doComplete: () -> Unit) {
        val disposable = repository.deleteBoardCommentsLike(id)
                .compose(createObservableTransformer())
                .doOnComplete { doComplete() }
                .subscribe({
                }, { Timber.e(it) })
        compositeDisposable += disposable
    }

    fun fetchMedia(mediaId: Long) {
        val disposable = mediaRepository.getMediaInfo(mediaId)
                .compose(createObservableTransformer())
                .subscribe({
                    setMedium(it.medium)
                }, { Timber.e(it) })
        compositeDisposable += disposable
    }

    /**
     * Sets all four fields from one medium. fetchMedia calls this, and callers that already hold a
     * Medium can call it directly.
     */
    fun setMedium(medium: Medium) {
        media.value = medium
        comments.value = medium.comments
        commentCount.value = medium.comments_count
        likeCount.value = medium.likes_count
    }

    /**
     * The value is read from localRepository under a fixed key on every access and is not cached
     * here.
     */
    val myUserIdx: Long
        get() = localRepository.getLong("lounge_user_idx_")
}
