/*
 * Serves every ViewMoreRepository list lookup by forwarding its page and per_page to the matching
 * ViewMoreApiService call, along with a header map built from the account interactor. Nothing is
 * cached or transformed: each method returns the Retrofit Single as is, so no request runs until a
 * caller subscribes. The header map is built when the repository method is invoked, not when the
 * Single is subscribed, so re-subscribing the same Single resends the same headers. Both
 * class-list methods on the first two lines use the test header builder, and all other methods use
 * makeHeaders.
 */
package com.peldenix.gdny.repository.viewmore

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.common.AwsS3ApiService
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.util.Account

import io.reactivex.Single

/**
 * Keeps no state of its own beyond the injected services and account interactor, so one instance
 * can serve concurrent calls as far as those dependencies allow.
 */
class GdnyViewMoreRepository(private val apiService: ViewMoreApiService, private val awsS3ApiService: AwsS3ApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor) : ViewMoreRepository {
    /**
     * The order query is not passed, so the interface default "user_count" is sent; the headers
     * come from makeTestHeaders rather than makeHeaders.
     */
    override fun getAllClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse> = apiService.getAllClassList(headers = makeTestHeaders(),userId = userId, page = page, per_page = per_page)
    /**
     * Like getAllClassList, authenticates with the test header map; userId fills the {user_id}
     * path segment of joined_lectures.
     */
    override fun getJoinClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse> = apiService.getJoinClassList(headers = makeTestHeaders(),userId = userId, page = page, per_page = per_page)
    /**
     * From here on every call uses makeHeaders, and userId becomes the {user_id} path segment.
     */
    override fun getClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse> = apiService.getClassList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    override fun getBookMarkedClassList(userId:Long, page:Long, per_page:Long): Single<LecturesResponse> = apiService.getBookMarkedClassList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    /**
     * The includes argument is passed on explicitly, so the interface default INCLUDE_SPECIALLIST
     * applies only to Kotlin callers that omit it; a null here makes Retrofit leave the includes
     * query out entirely.
     */
    override fun getQuestList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse> = apiService.getQuestList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page, includes = includes)
    override fun getQuestJoinList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse> = apiService.getQuestJoinList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page, includes = includes)
    override fun getQuestMadeList(userId:Long, page:Long, per_page:Long, group_type:String?, includes:String?): Single<ChannelsResponse> = apiService.getQuestMadeList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page, includes = includes)
    /**
     * Neither group_type nor includes is passed, so the interface defaults "all" and
     * INCLUDE_SPECIALLIST are always sent for bookmarked quests.
     */
    override fun getBookMarkedQuestList(userId:Long, page:Long, per_page:Long): Single<ChannelsResponse> = apiService.getBookMarkedQuestList(headers = makeHeaders(), userId = userId,page = page, per_page = per_page)
    /**
     * Board-type lists from here on return HomeFeedNewResponse instead of the lecture or channel
     * models.
     */
    override fun getQuaroVexList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getQuaroVexList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    override fun getDocumentsList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getDocumentsList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    /**
     * Goes to the shared /boards endpoint, where the mod query default selects the list.
     */
    override fun getQnaList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getQnaList(headers = makeHeaders(), page = page, per_page = per_page)
    /**
     * All three bookmarked board lookups hit one bookmarked_boards path and differ only in the
     * board_type default chosen by the interface method.
     */
    override fun getBookMarkedQuaroVexList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getBookMarkedQuaroVexList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    override fun getBookMarkedDocumentsList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getBookMarkedDocumentsList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)
    override fun getBookMarkedQnaList(userId:Long, page:Long, per_page:Long): Single<HomeFeedNewResponse> = apiService.getBookMarkedQnaList(headers = makeHeaders(),userId = userId, page = page, per_page = per_page)

    /**
     * Not part of ViewMoreRepository, so it is reachable only through this concrete type;
     * delegates to Account.getTestHeader.
     */
    fun makeTestHeaders(): Map<String,String> = Account.getTestHeader(getGdnyAccountInteractor)
    /**
     * Delegates to Account.getHeader, which reads account data through the same interactor passed
     * to the constructor.
     */
    override fun makeHeaders(): Map<String,String> = Account.getHeader(getGdnyAccountInteractor)

}
