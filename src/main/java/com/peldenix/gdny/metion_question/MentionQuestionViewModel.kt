/*
 * Holds the mention screen's state: the category and board IDs from the arguments, the specialists
 * selected so far, and the LiveData the fragment observes. Posting a category ID to the trigger
 * makes switchMap build a new paged list through the mapper. Paging callbacks feed the title count
 * and the empty-list result back through shared MutableLiveData fields. putKey and deleteKey keep
 * the selection keyed by list position and refresh the button state. mention sends the selected
 * IDs with the board ID, and its consumers post SUCCESS or FAILED.
 */
package com.peldenix.gdny.metion_question

import android.os.Bundle
import android.util.SparseArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel
import com.peldenix.gdny.metion_question.specialist.CategorySpecialist
import com.peldenix.gdny.metion_question.specialist.SpecialistDataSourceFactory
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.util.extensions.isNullOrNegative
import com.peldenix.gdny.util.extensions.values
import io.reactivex.rxkotlin.plusAssign
import timber.log.Timber
import javax.inject.Inject

class MentionQuestionViewModel @Inject constructor(
    private val repository: Repository) : BaseViewModel() {

    // 카테고리 ID 가 전달되면 전문가 리스트를 불러옵니다.
    private val categoryIdTrigger = MutableLiveData<Long>()
    internal var categoryName = ""
    private var boardId = -1L

    // 선택된 전문가의 ID 를 리스트 위치별로 보관합니다.
    val mentionedSpecialists = SparseArray<Long>()

    internal val titleData = MutableLiveData<Pair<Long, String>>()
    private val mentionedStateData = MutableLiveData<Boolean>()
    internal val mentionResultData = MutableLiveData<ResultState>()

    /**
     * switchMap drops the previous list whenever a new category ID arrives, so observers only ever
     * see the latest category's specialists.
     */
    private val categorySpecialistsData: LiveData<PagedList<CategorySpecialist>> =
        Transformations.switchMap(categoryIdTrigger,
            CategorySpecialistsMapper(this))

    init {
        // Posts false at creation so the mention button starts disabled.
        updateMentionedState()
    }

    val categorySpecialists: LiveData<PagedList<CategorySpecialist>>
        get() = categorySpecialistsData

    val mentionResultState: LiveData<ResultState>
        get() = mentionResultData

    val mentionedState: LiveData<Boolean>
        get() = mentionedStateData

    val titleProperty: LiveData<Pair<Long,String>>
        get() = titleData

    enum class ResultState {
        INVALID_PARAMETER, // 전달받은 파라미터가 유효하지 않음
        EMPTY_LIST, // 검색해서 가져온 리스트가 빈 경우
        SUCCESS, // 멘션 성공
        FAILED // 멘션요청에 대한 응답이 없거나 실패한 경우
    }

    /**
     * Uses pages of 10 without placeholders, with an initial load of 10; the data source reports
     * the total count for the title, and the boundary callback flags an empty result.
     */
    internal fun loadCategorySpecialists(categoryId: Long) =
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build().run {
                LivePagedListBuilder(
                    SpecialistDataSourceFactory(
                        categoryId,
                        repository,
                        compositeDisposable,
                        createObservableTransformer(),
                        TotalCountListener(this@MentionQuestionViewModel)),
                    this
                )
                    .setBoundaryCallback(
                        CategorySpecialistsBoundaryCallback(
                            this@MentionQuestionViewModel))
                    .build()
            }

    private fun updateMentionedState() {
        // Any stored position, even a single one, counts as mentioned; postValue lets this be
        // called from any thread.
        val isMentioned = !(mentionedSpecialists.size() == 0)
        Timber.d("updateMentionedState: mentionedState=$isMentioned")
        mentionedStateData.postValue(isMentioned)
    }

    fun deleteKey(position: Int) {
        Timber.d("deleteKey: position=$position")
        mentionedSpecialists.delete(position)
        updateMentionedState()
    }

    fun mention() {
        compositeDisposable +=
            repository.sendMentionToSpecialist(boardId, mentionedSpecialists.values())
                .compose(createObservableTransformer())
                .subscribe(MentionSuccessConsumer(this), MentionErrorConsumer(this))
    }

    fun putKey(position: Int, id: Long) {
        Timber.d("putKey: position=$position, id=$id")
        mentionedSpecialists.put(position, id)
        updateMentionedState()
    }

    fun setInstanceState(arguments: Bundle) {
        // getString returns an empty name when the key is missing or holds null, and a missing ID
        // falls back to -1L.
        categoryName = arguments.getString("category_name", "")
        boardId = arguments.getLong("board_id", -1L)
        arguments.getLong("category_id", -1L)
            .run {
                // An invalid ID posts INVALID_PARAMETER, which closes the screen, but the category
                // ID is still posted to the trigger afterwards.
                if (isNullOrNegative(this) || isNullOrNegative(boardId)) {
                    Timber.d("invalid state: categoryId=$this, boardId=$boardId")
                    mentionResultData.postValue(ResultState.INVALID_PARAMETER)
                }
                categoryIdTrigger.postValue(this)
            }
    }
}
