package com.peldenix.gdny.repository.bookmark

import com.peldenix.gdny.repository.bookmark.model.BookmarkDatasResponse
import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

import io.reactivex.Observable

/**
 * 북마크 및 내 콘텐츠 관련 Repository
 */
class GdnyBookmarkRepository (private val apiService: BookmarkApiService,
                              private val awsS3ApiService: AwsS3ApiService,
                              private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : BookmarkRepository {

    /**
     * 전체 클래스 목록 조회 (테스트 헤더 사용)
     * @param category_id
     */
    override fun getAllClassList(category_id:Long,page:Long,per_page:Long): Observable<LecturesResponse> {
        // Uses the test headers, unlike every other call here, so this request does not carry the
        // regular account header.
        return apiService.getAllClassList(makeTestHeaders(),category_id,page, per_page)
    }

    /**
     * 사용자가 북마크 해놓은 정보들 조회
     * @param user_id
     */
    override fun getBookMarkDatas(user_id:Long): Observable<BookmarkDatasResponse>{
        // Not paged; the whole bookmark summary comes back in one response.
        return apiService.getBookMarkDatas(makeHeaders(),user_id)
    }

    /**
     * 사용자가 북마크 해놓은 클래스 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getBookMarkedClassList(user_id:Long,page:Long,per_page:Long) :Observable<LecturesResponse>{
        return apiService.getBookMarkedClassList(makeHeaders(),user_id,page, per_page)
    }
    /**
     * 사용자가 북마크 해놓은 아카이브 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getBookMarkedDocumentsList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        // Named arguments are needed because board_type sits between user_id and page; positional
        // arguments would shift page into board_type. Leaving it out keeps the "secret_archive"
        // default.
        return apiService.getBookMarkedDocumentsList(makeHeaders(), user_id,page = page, const_per_page = per_page)
    }

    /**
     * 사용자가 북마크 해놓은 노하우 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getBookMarkedQuaroVexList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        // Same endpoint as the archive list; only the default board_type "secret_post" tells them
        // apart, so it must stay unset here.
        return apiService.getBookMarkedQuaroVexList(makeHeaders(), user_id,page = page, const_per_page = per_page)
    }

    /**
     * 사용자가 북마크 해놓은 QNA 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getBookMarkedQnaList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        // Same endpoint again with the default board_type "qna"; passing a category would return a
        // different board type.
        return apiService.getBookMarkedQnaList(makeHeaders(), user_id,page = page, const_per_page = per_page)
    }


    /**
     * 사용자가 북마크 해놓은 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getBookMarkedQuestList(user_id: Long,page:Long,per_page:Long): Observable<ChannelsResponse>{
        // Positional arguments fill page and per_page in order; includes and group_type keep their
        // LabelConstants defaults because they are not passed.
        return apiService.getBookMarkedQuestList(makeHeaders(), user_id,page, per_page)
    }

    /**
     * 사용자가 다운받은 클래스 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getClassList(user_id:Long,page:Long,per_page:Long) :Observable<LecturesResponse>{
        // Argument order matches the service parameters one to one, so positional passing is
        // enough.
        return apiService.getClassList(makeHeaders(),user_id,page, per_page)
    }
    /**
     * 사용자가 다운받은 아카이브 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getDocumentsList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        return apiService.getDocumentsList(makeHeaders(), user_id,page, per_page)
    }

    /**
     * 사용자가 다운받은 노하우 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getQuaroVexList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        return apiService.getQuaroVexList(makeHeaders(), user_id,page, per_page)
    }


    /**
     * 사용자가 다운받은 QNA 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getQnaList(user_id:Long,page:Long,per_page:Long) :Observable<HomeFeedNewResponse>{
        // user_id is accepted but never sent; the server selects the user's Q&A by the mod default
        // MODE_MY_QNA and the account headers. Named arguments skip past mod.
        return apiService.getQnaList(makeHeaders(), page = page, const_per_page = per_page)
    }


    /**
     * 특정유저가 속한 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getQuestJoinList(user_id: Long,page:Long,per_page:Long,group_type : String,includes:String): Observable<ChannelsResponse>{
        // The service declares includes before group_type, while this method takes them the other
        // way round, so they are swapped on purpose here. Passing them in parameter order would
        // send each value under the wrong key.
        return apiService.getQuestJoinList(makeHeaders(), user_id,page, per_page,includes, group_type)
    }

    /**
     * 생성한 퀘스트 조회
     * @param user_id
     * @param page
     * @param per_page
     */
    override fun getQuestMadeList(user_id: Long,page:Long,per_page:Long,group_type : String,includes:String): Observable<ChannelsResponse>{
        // Same swap as getQuestJoinList: includes goes before group_type to match the service
        // signature.
        return apiService.getQuestMadeList(makeHeaders(), user_id,page, per_page,includes, group_type)
    }



    /**
     * Rebuilt on every call from the current account, so a change of account reaches the next
     * request without caching.
     */
    override fun makeHeaders(): Map<String, String> {
        return Account.getHeader(getGdnyAccountInteractor)
    }
    /**
     * Used only by getAllClassList in this class.
     */
    fun makeTestHeaders(): Map<String, String> {
        return Account.getTestHeader(getGdnyAccountInteractor)
    }


}
