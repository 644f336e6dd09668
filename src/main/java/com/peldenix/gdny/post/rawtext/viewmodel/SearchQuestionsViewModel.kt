package com.peldenix.gdny.post.rawtext.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.post.rawtext.model.SearchedQuestion
import com.peldenix.gdny.repository.legacy.model.BoardResponse
import com.peldenix.gdny.repository.legacy.model.BoardsResponse
import com.peldenix.gdny.repository.common.model.QnaDetail
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.post.model.QnaPostRequest
import com.peldenix.gdny.util.Constants
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

/**
 * Before a question is posted, shows the questions of its category that are like it; the user can
 * open one of them or post the question anyway. A posted question reports (its board id, RESULT_SUCCESS_UPLOAD_QNA).
 */
class SearchQuestionsViewModel @Inject constructor(private val repository: Repository) : BaseViewModel() {

    internal var categoryId: Long = -1L
    internal var isAnonymous: Boolean = false
    internal var body: String = ""

    internal val mutableResults = MutableLiveData<List<SearchedQuestion>>()
    val results: LiveData<List<SearchedQuestion>>
        get() = mutableResults

    internal val mutableOnSuccessUpload = MutableLiveData<Pair<Long, Int>>()
    val onSuccessUpload: LiveData<Pair<Long, Int>>
        get() = mutableOnSuccessUpload

    /**
     * Reads the extras newIntentForSearchQuestionActivity puts: category_id, is_anonymous, body.
     */
    fun setupIntent(intent: Intent) {
        categoryId = intent.getLongExtra("category_id", -1L)
        isAnonymous = intent.getBooleanExtra("is_anonymous", false)
        body = intent.getStringExtra("body").orEmpty()
    }

    fun fetchSimilarQuestions() {
        compositeDisposable += repository.searchSimilarQuestions(categoryId, body)
                .compose(createObservableTransformer())
                .subscribe(SimilarQuestionsConsumer(this), SearchErrorLogger)
    }

    /**
     * Posts the question as written, as a public text question of the category.
     */
    fun upload() {
        val detail = QnaDetail(type = "text", isAnonymous = isAnonymous)
        val request = QnaPostRequest("qna", categoryId, null, null, null, null, body, true, null, detail, null, null)
        compositeDisposable += repository.uploadFeedQuestion(request)
                .compose(createObservableTransformer())
                .subscribe(QuestionUploadedConsumer(this), SearchErrorLogger)
    }
}

internal class SimilarQuestionsConsumer(private val viewModel: SearchQuestionsViewModel) : Consumer<BoardsResponse> {
    override fun accept(response: BoardsResponse) {
        viewModel.mutableResults.postValue(response.boards.orEmpty().map { SearchedQuestion(it) })
    }
}

/**
 * A board without an id is not reported, so the screen stays open.
 */
internal class QuestionUploadedConsumer(private val viewModel: SearchQuestionsViewModel) : Consumer<BoardResponse> {
    override fun accept(response: BoardResponse) {
        response.board.id?.let { viewModel.mutableOnSuccessUpload.postValue(Pair(it, Constants.RESULT_SUCCESS_UPLOAD_QNA)) }
    }
}

internal object SearchErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
    }
}
