/*
 * Implements LibraryRepository by passing each list request straight to LibraryApiService, with an
 * authentication header map built through Account.getHeader and the account interactor. Each
 * method is a one-line delegate that forwards the user id, page and page size unchanged and
 * returns the service's Observable, so the request runs only when the caller subscribes.
 */
package com.peldenix.gdny.repository.library

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account
import io.reactivex.Observable

class GdnyLibraryRepository(private val apiService: LibraryApiService,
                            private val awsS3ApiService: AwsS3ApiService,
                            private val getGdnyAccountInteractor: GetGdnyAccountInteractor)
    : LibraryRepository {

    /**
     * includes is always passed explicitly, so the service's default never applies here; a null
     * value leaves the includes parameter out of the URL instead of falling back to
     * LabelConstants.INCLUDE_SPECIALLIST.
     */
    override fun getQuestList(userId: Long, page: Long, perPage: Long, includes: String?): Observable<ChannelsResponse>
            = apiService.getQuestList(makeHeaders(), userId, page, perPage, includes)

    /**
     * A null group_type is forwarded as null, so Retrofit sends no group_type parameter at all.
     */
    override fun getQuestMadeList(userId: Long, page: Long, perPage: Long, group_type: String?, includes: String?): Observable<ChannelsResponse> = apiService.getQuestMadeList(makeHeaders(), userId, page, perPage, group_type, includes)

    override fun getQuestJoinList(userId: Long, page: Long, perPage: Long, group_type: String?, includes: String?): Observable<ChannelsResponse> = apiService.getQuestJoinList(makeHeaders(), userId, page, perPage, group_type, includes)

    override fun getClassList(userId: Long, page: Long, perPage: Long): Observable<LecturesResponse> = apiService.getClassList(makeHeaders(), userId, page, perPage)

    override fun getDocumentsList(userId: Long, page: Long, perPage: Long): Observable<HomeFeedNewResponse> = apiService.getDocumentsList(makeHeaders(), userId, page, perPage)

    override fun getQuaroVexList(userId: Long, page: Long, perPage: Long): Observable<HomeFeedNewResponse>  = apiService.getQuaroVexList(makeHeaders(), userId, page, perPage)

    // userId is not sent; the board list is requested with the default mode
    override fun getQnaList(userId: Long,page: Long, perPage: Long): Observable<HomeFeedNewResponse> = apiService.getQnaList(headers = makeHeaders(), page = page, perPage = perPage)



    /**
     * This is evaluated when a get method is called, not at subscription, so the headers reflect
     * the account state at the moment the Observable is created.
     */
    override fun makeHeaders(): Map<String, String> = Account.getHeader(getGdnyAccountInteractor)

}
