/*
 * Builds the curated home screen for the stored interest category as an ordered run of sections,
 * and also loads the user's interests and sends bookmark and like requests. fetchPickTypes fills
 * pendingPickTypes with the server's ordered pick-type strings. processNextPickType takes the head
 * of that queue and starts its request, and every loader calls publishCurateItems when it succeeds
 * or fails. publishCurateItems either starts the next pick type or, once the queue is empty, posts
 * curateItems. Only one pick request runs at a time, so sections arrive in server order, and each
 * one is kept only if isCheckItemCount accepts its item count.
 */
package app.home.curate

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.curate.model.CurateViewModel
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.PickTypesResponse
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class HomeCurateViewModel @Inject constructor(private val repository: Repository, private val localRepository: LocalRepository) : BaseViewModel() {
    private val _curateViewModels = MutableLiveData<List<CurateViewModel>>()
    private val _myInterests = MutableLiveData<List<Interest>>()
    private val _interests = MutableLiveData<List<Interest>>()
    private val _interestsLoading = MutableLiveData<Boolean>()

    /**
     * Sections accepted during the current pick load, in pick-type order. Cleared when a new
     * pick-type list arrives and posted whole through curateViewModels.
     */
    internal val curateItems = ArrayList<CurateViewModel>()
    /**
     * Queue of pick types not yet started. The head is always processed next, and each handler
     * removes it before starting its work so the chain advances.
     */
    private val pendingPickTypes = ArrayList<String>()
    /**
     * Holds only the pick-chain subscriptions, apart from compositeDisposable, so a new pick-type
     * response can dispose in-flight section loads without touching the interests request.
     */
    private val pickDisposables = CompositeDisposable()



    /**
     * Read from localRepository on every access, so each request uses whatever interest_id is
     * stored at the moment it starts.
     */
    private val categoryId get() = localRepository.getLong("interest_id")
    val userId get() = localRepository.getLong("lounge_user_idx_")
    val curateViewModels: LiveData<List<CurateViewModel>>
        get() = _curateViewModels

    val interests: LiveData<List<Interest>>
        get() = _interests

    val interestsLoading: LiveData<Boolean>
        get() = _interestsLoading

    val myInterests: LiveData<List<Interest>>
        get() = _myInterests

    /**
     * Falls back to an empty string when no name is stored.
     */
    val categoryName: String get() = localRepository.get("interest_name") ?: ""

    /**
     * Pick-type strings as they arrive in PickTypesResponse.pick_types. processNextPickType and
     * isCheckItemCount both switch on these exact values, so a type missing from the first is
     * skipped and one missing from the second is rejected by the loaders.
     */
    companion object {

        const val PICK_TYPE_DESCRIPTION = "home_description"
        const val PICK_TYPE_POPULAR_BANNER = "popular_banner"

        const val PICK_TYPE_MASTER_USER_TOP_1 = "master_user_top1"
        const val PICK_TYPE_GENERAL_CHANNEL_TOP_4 = "general_channel_top4"

        const val PICK_TYPE_KNOW_HOW_BOARD_TOP_4 = "quarovex_board_top4"

        const val PICK_TYPE_VOD_SHORT_CUT = "vod_shortcut"

        const val PICK_TYPE_LIVE_SHORT_CUT = "live_shortcut"
        const val PICK_TYPE_QNA_BOARD_TOP_1 = "qna_board_top1"

        const val PICK_TYPE_MATERIAL_BOARD_TOP_1 = "material_board_top1"
        const val PICK_TYPE_MASTER_CHANNEL_TOP_1 = "master_channel_top1"

        const val PICK_TYPE_KNOW_HOW_BOARD_TOP_1 = "quarovex_board_top1"

        const val PICK_TYPE_CLASS_LECTURE_TOP_1 = "class_lecture_top1"

        const val PICK_TYPE_MATERIAL_BOARD_TOP_3 = "material_board_top3"
        const val PICK_TYPE_CLASS_LECTURE_TOP_3 = "class_lecture_top3"

        const val PICK_TYPE_SHORT_CUT = "home_shortcut"

        const val PICK_TYPE_CLASS_LECTURE_TOP_4 = "class_lecture_top4"

        const val PICK_TYPE_CLASS_LECTURE_BEST_4 = "class_lecture_best4"

        const val PICK_TYPE_CLASS_LECTURE_NEW_4 = "class_lecture_new4"
    }


    init {
        // Disposing compositeDisposable also disposes this nested composite, ending the pick
        // chain.
        compositeDisposable += pickDisposables
        fetchMyInterests()
    }

    fun fetchMyInterests() {
        // Stays true while a failed request waits for retry(), since only the callbacks below
        // reset it.
        _interestsLoading.value = true
        this.compositeDisposable += repository.getInterests().compose(createObservableTransformer())
                .retryWhen {
                    // Each failure is zipped with one retryState emission, and the source is
                    // resubscribed only when that pair forms. A failed load therefore stalls until
                    // retry() is called, instead of reaching the error callback.
                    it.zipWith(retryState, BiFunction<Throwable, Any, Throwable> { t, any ->
                        t

                    })

                }
                .subscribe({

                    _interestsLoading.value = false
                    _interests.value = it.interests

                    // Comparing with true leaves out both false and null, so only explicitly
                    // chosen interests reach myInterests.
                    _myInterests.value = it.interests.filter { it.interest == true }



                }, { _interestsLoading.value = false
                    // When the retry sequence ends in an error, myInterests becomes empty while
                    // interests keeps its previous value.
                    _myInterests.value = emptyList()
                })


    }

    /**
     * Starts a full rebuild of the section list. A failed pick-type request is only printed, which
     * leaves curateViewModels unchanged.
     */
    fun fetchPickTypes() {
        pickDisposables += repository.getHomePickTypes(categoryId).compose(createObservableTransformer<PickTypesResponse>())
                .subscribe({
                    // Disposes any section request still running from an earlier list, so its late
                    // result cannot add to or publish the new curateItems.
                    pickDisposables.clear()
                    pendingPickTypes.clear()
                    curateItems.clear()
                    // A null list leaves the queue empty, and processNextPickType then posts an
                    // empty section list.
                    it.pick_types?.let {
                        pendingPickTypes.addAll(it)
                    }
                    processNextPickType()

                }, { it.printStackTrace() })
    }

    /**
     * Feeds retryState, which releases one waiting resubscription of fetchMyInterests.
     */
    fun retry() {
        retryState.onNext(Any())
    }


    /**
     * Called after each section finishes, whether it was added, rejected or failed. This is the
     * step that keeps the chain moving.
     */
    internal fun publishCurateItems() {


        if (pendingPickTypes.isEmpty()) {
            _curateViewModels.value = curateItems
        } else {
            processNextPickType()
        }

    }

    private fun processNextPickType() {

        // Example: with [home_description, foo, popular_banner], home_description is removed and
        // loadCategoryCount starts. Its callback calls publishCurateItems, which comes back here:
        // foo is removed and skipped, then popular_banner is fetched. Its callback finds the queue
        // empty and posts the list.
        val next = pendingPickTypes.firstOrNull()
        if (next == null) {
            publishCurateItems()
            return
        }

        when (next) {
            PICK_TYPE_DESCRIPTION -> addCategoryCountItem(next)
            PICK_TYPE_POPULAR_BANNER -> addBanners(next)
            PICK_TYPE_MASTER_USER_TOP_1 -> addUserItem(next)
            PICK_TYPE_GENERAL_CHANNEL_TOP_4 -> addChannelItem(next)
            PICK_TYPE_KNOW_HOW_BOARD_TOP_4 -> addBoardItem(next)
            PICK_TYPE_VOD_SHORT_CUT,
            PICK_TYPE_LIVE_SHORT_CUT -> addMediumItem(next)
            PICK_TYPE_QNA_BOARD_TOP_1 -> addBoardItem(next)
            PICK_TYPE_MATERIAL_BOARD_TOP_1 -> addBoardItem(next)
            PICK_TYPE_MASTER_CHANNEL_TOP_1 -> addChannelItem(next)
            PICK_TYPE_KNOW_HOW_BOARD_TOP_1 -> addBoardItem(next)
            PICK_TYPE_CLASS_LECTURE_TOP_1 -> addLectureItem(next)
            PICK_TYPE_MATERIAL_BOARD_TOP_3 -> addBoardItem(next)
            PICK_TYPE_CLASS_LECTURE_TOP_3 -> addLectureItem(next)
            PICK_TYPE_SHORT_CUT -> addShortcut(next)
            PICK_TYPE_CLASS_LECTURE_TOP_4 -> addLectureItem(next)
            PICK_TYPE_CLASS_LECTURE_BEST_4 -> addLectureItem(next)
            PICK_TYPE_CLASS_LECTURE_NEW_4 -> addLectureItem(next)
            else -> {
                // Unknown pick types are skipped
                pendingPickTypes.remove(next)
                // Synchronous recursion: a run of unknown types, like a run of shortcuts, is
                // consumed on the same call stack without waiting for any request.
                processNextPickType()
            }

        }


    }

    // Whether the item holds the number of entries its pick type expects
    internal fun isCheckItemCount(curateViewModel: CurateViewModel): Boolean {
        // The check uses the mapped curateType, not the requested pick type. Example: a
        // material_board_top3 section with 5 items passes, while one with 2 or 11 fails. A null
        // items list counts as 0 for the 3..10 range and fails every exact-size check.
        return when (curateViewModel.curateType) {
            PICK_TYPE_POPULAR_BANNER -> true
            PICK_TYPE_KNOW_HOW_BOARD_TOP_4,
            PICK_TYPE_GENERAL_CHANNEL_TOP_4,
            PICK_TYPE_CLASS_LECTURE_BEST_4,
            PICK_TYPE_CLASS_LECTURE_NEW_4,
            PICK_TYPE_CLASS_LECTURE_TOP_4 -> curateViewModel.items?.size == 4
            PICK_TYPE_MATERIAL_BOARD_TOP_3,
            PICK_TYPE_CLASS_LECTURE_TOP_3 -> (curateViewModel.items?.size ?: 0) in 3..10
            PICK_TYPE_MATERIAL_BOARD_TOP_1,
            PICK_TYPE_MASTER_USER_TOP_1,
            PICK_TYPE_LIVE_SHORT_CUT,
            PICK_TYPE_QNA_BOARD_TOP_1,
            PICK_TYPE_KNOW_HOW_BOARD_TOP_1,
            PICK_TYPE_SHORT_CUT,
            PICK_TYPE_MASTER_CHANNEL_TOP_1,
            PICK_TYPE_CLASS_LECTURE_TOP_1,
            PICK_TYPE_DESCRIPTION,
            PICK_TYPE_VOD_SHORT_CUT -> curateViewModel.items?.size == 1
            else -> false
        }
    }

    /**
     * The head must be removed before subscribing; if it stayed queued, the callback's
     * publishCurateItems would start the same type again without end.
     */
    private fun addBoardItem(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(loadHomePickBoard(categoryId, next))
    }

    private fun addLectureItem(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(loadHomePickLecture(categoryId, next))
    }

    private fun addChannelItem(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(loadHomePickChannel(categoryId, next))
    }

    /**
     * Shortcut items are built locally without a request and are added without the item-count
     * check. If the mapper returns null, nothing is added, but the chain still moves on.
     */
    private fun addShortcut(next: String) {
        pendingPickTypes.remove(next)

        // Reads the same interest_id key that categoryId uses.
        CurateViewModel.mapper(next, userId, localRepository.getLong("interest_id"))?.let {
            curateItems.add(it)
        }
        // Continues the chain at once, since no request is involved.
        publishCurateItems()

    }



    private fun addBanners(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(fetchBannerList(next))
    }

    private fun addCategoryCountItem(next: String) {
        pendingPickTypes.remove(next)
        // The pick type is not passed on; this request depends only on the category id.
        pickDisposables.add(loadCategoryCount(categoryId))


    }





    private fun addUserItem(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(loadHomePickUser(categoryId, next))

    }

    private fun addMediumItem(next: String) {
        pendingPickTypes.remove(next)
        pickDisposables.add(loadHomePickMedium(categoryId, next))
    }


    /**
     * The Disposable is returned and added to pickDisposables by the caller.
     */
    @SuppressLint("CheckResult")
    private fun fetchBannerList(pickType: String) =

            repository.requestGetBannerList(categoryId, pickType).compose(createObservableTransformer())
                    .subscribe({
                        // A null mapping and a rejected count both drop the section silently.
                        // Publishing still follows, so later pick types load.
                        CurateViewModel.mapper(it)?.let { curateViewModel ->
                            if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                        }
                        publishCurateItems()
                    }, {
                        // A failed banner request drops only this section; the chain continues as
                        // if it had been rejected.
                        it.printStackTrace()
                        publishCurateItems()
                    })


    @SuppressLint("CheckResult")
    private fun loadHomePickBoard(interestId: Long?, pickType: String) =
            repository.getHomePickBoard(interestId, pickType).compose(createObservableTransformer()).subscribe({
                // Same map, count check and add as the banner loader, so every loader treats its
                // response alike.
                CurateViewModel.mapper(it)?.let { curateViewModel ->
                    if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                }
                publishCurateItems()
            }, {
                // Failure is printed and the chain advances, so one broken board type cannot stop
                // later sections.
                it.printStackTrace()
                publishCurateItems()
            })


    /**
     * Channel sections follow the board pattern: add on an accepted count, then advance on success
     * or failure.
     */
    private fun loadHomePickChannel(interestId: Long?, pickType: String) =
            repository.getHomePickChannel(interestId, pickType).compose(createObservableTransformer()).subscribe({
                CurateViewModel.mapper(it)?.let { curateViewModel ->
                    if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                }
                publishCurateItems()
            }, {
                it.printStackTrace()
                publishCurateItems()
            })

    /**
     * Lecture sections feed the four lecture pick types that isCheckItemCount checks as exactly 1,
     * 3 to 10 or exactly 4 items.
     */
    private fun loadHomePickLecture(interestId: Long?, pickType: String) =
            repository.getHomePickLecture(interestId, pickType).compose(createObservableTransformer()).subscribe({
                CurateViewModel.mapper(it)?.let { curateViewModel ->
                    if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                }
                publishCurateItems()
            }, {
                it.printStackTrace()
                publishCurateItems()
            })

    /**
     * Used for both vod_shortcut and live_shortcut, each of which must map to exactly one item.
     */
    private fun loadHomePickMedium(interestId: Long?, pickType: String) =
            repository.getHomePickMedium(interestId, pickType).compose(createObservableTransformer()).subscribe({
                CurateViewModel.mapper(it)?.let { curateViewModel ->
                    if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                }
                publishCurateItems()
            }, {
                it.printStackTrace()
                publishCurateItems()
            })


    /**
     * User sections come only from master_user_top1 and are kept only with exactly one item.
     */
    private fun loadHomePickUser(interestId: Long?, pickType: String) =

            repository.getHomePickUser(interestId, pickType).compose(createObservableTransformer()).subscribe({
                CurateViewModel.mapper(it)?.let { curateViewModel ->
                    if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                }
                publishCurateItems()
            }, {
                it.printStackTrace()
                publishCurateItems()
            })

    /**
     * The description section is requested by category id alone, and the same single-item rule
     * applies to it.
     */
    private fun loadCategoryCount(interestId: Long?) =

            repository.getCategoryCount(interestId).compose(createObservableTransformer())
                    .subscribe({
                        CurateViewModel.mapper(it)?.let { curateViewModel ->
                            if (isCheckItemCount(curateViewModel)) curateItems.add(curateViewModel)
                        }
                        publishCurateItems()
                    }, {
                        it.printStackTrace()
                        publishCurateItems()
                    })



    /**
     * A null id sends nothing. Success is ignored and failures are only printed, so none of this
     * class's LiveData changes; the same holds for every bookmark and like method below.
     */
    fun saveLectureBookMark(id: Long?) {
        if (id != null)
            repository.lectureBookmarks(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })

    }

    fun deleteLectureBookMark(id: Long?) {
        if (id != null)
            repository.deleteLectureBookmarks(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })

    }

    /**
     * Board bookmarks go through the repository's board message calls rather than a bookmark-named
     * call.
     */
    fun saveBoardBookMark(id: Long?) {
        if (id != null)
            repository.saveBoardMessage(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun deleteBoardBookMark(id: Long?) {

        if (id != null)
            repository.deleteBoardMessage(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })

    }


    fun saveChannelBookMark(id: Long?) {
        if (id != null)
            repository.saveChannel(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun deleteChannelBookMark(id: Long?) {
        if (id != null)
            repository.deleteChannel(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun saveUserBookMark(id: Long?) {
        if (id != null)
            repository.saveUser(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun deleteUserBookMark(id: Long?) {
        if (id != null)
            repository.deleteUser(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun saveMediaBookMark(id: Long?) {
        if (id != null)
            repository.bookmarkMedia(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    fun deleteMediaBookMark(id: Long?) {
        if (id != null)
            repository.deleteBookmarkMedia(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })
    }

    /**
     * Board likes follow the same null check and print-only error handling as the bookmarks.
     */
    fun saveBoardLike(id: Long?) {
        if (id != null)
            repository.saveBoardLike(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })

    }

    fun deleteBoardLike(id: Long?) {
        if (id != null)
            repository.deleteBoardLike(id).compose(createObservableTransformer())
                    .subscribe({}, { it.printStackTrace() })

    }


}
