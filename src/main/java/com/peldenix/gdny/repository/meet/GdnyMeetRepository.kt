/*
 * Implements MeetRepository as a thin pass-through to MeetApiService: each method builds headers
 * through Account.getHeader with the account interactor and forwards them with its own arguments
 * unchanged. Nothing is transformed, cached or validated here, so return types and errors come
 * from the API service.
 */
package com.peldenix.gdny.repository.meet

import com.peldenix.gdny.repository.legacy.model.LiveAccusesRequest
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.meet.model.BrokenMeetRequest
import com.peldenix.gdny.util.Account

class GdnyMeetRepository(private val apiService: MeetApiService, private val getGdnyAccountInteractor: GetGdnyAccountInteractor): MeetRepository {

    override fun makeHeaders() = Account.getHeader(getGdnyAccountInteractor)

    override fun getUserMeetDetail(meetId: Long) = apiService.getUserMeetDetail(makeHeaders(), meetId)

    /**
     * Nullable userId and tag go through as null rather than being defaulted; offset is a Long
     * while limit is an Int.
     */
    override fun getMeetHomeFeeds(userId: Long?, keyword: String, tag: String?, offset: Long, limit: Int)
        = apiService.getMeetHomeFeeds(makeHeaders(), userId, keyword, tag, offset, limit)

    override fun getMeetDetail(meetId: Long)
        = apiService.getMeetDetail(makeHeaders(), meetId)

    override fun getForYou(userId: Long?)
        = apiService.getForYou(makeHeaders(), userId)

    /**
     * Unlike getMeetHomeFeeds, keyword here is nullable.
     */
    override fun fetchMeetSubHome(meetId: Long, userId: Long?, keyword: String?, offset: Long, limit: Int)
        = apiService.fetchMeetSubHome(makeHeaders(), meetId, userId, keyword, offset, limit)

    /**
     * userId is required here, unlike the nullable userId in the feed calls.
     */
    override fun getMeetChatList(meetId: Long, userId:Long)
        = apiService.getMeetChatList(makeHeaders(), meetId, userId)

    override fun finishMeet(meetId: Long)
        = apiService.finishMeet(makeHeaders(), meetId)


    /**
     * Takes its request body type from the legacy model package.
     */
    override fun accusseMeet(meetId: Long, request: LiveAccusesRequest)
            = apiService.accusseMeet(makeHeaders(), meetId, request)

    override fun brokenMeet(meetId: Long, request: BrokenMeetRequest)
            = apiService.brokenMeet(makeHeaders(), meetId, request)


    /**
     * Bookmark on and off are separate calls, and neither checks the current state here, so
     * repeated calls are sent as they are.
     */
    override fun meetBookmarkOn(meetId: Long)
        = apiService.meetBookmarkOn(makeHeaders(), meetId)

    override fun meetBookmarkOff(meetId: Long)
        = apiService.meetBookmarkOff(makeHeaders(), meetId)

}
