/*
 * Defines the contract for fetching a user's library lists one page at a time as Observables,
 * along with the header map that implementations attach to every request.
 */
package com.peldenix.gdny.repository.library

import com.peldenix.gdny.repository.channel.model.ChannelsResponse
import com.peldenix.gdny.repository.legacy.model.HomeFeedNewResponse
import com.peldenix.gdny.repository.library.model.LecturesResponse
import io.reactivex.Observable

interface LibraryRepository {
    /**
     * includes and groupType are nullable, and null values travel down to the service unchanged.
     */
    fun getQuestList(userId: Long,page: Long,perPage: Long,includes: String?): Observable<ChannelsResponse>
    fun getQuestMadeList(userId: Long,page: Long,perPage: Long ,groupType:String?,includes: String?): Observable<ChannelsResponse>
    fun getQuestJoinList(userId: Long,page: Long,perPage: Long ,groupType:String?,includes: String?): Observable<ChannelsResponse>
    fun getClassList(userId: Long,page: Long,perPage: Long):Observable<LecturesResponse>
    fun getDocumentsList(userId: Long,page: Long,perPage: Long):Observable<HomeFeedNewResponse>
    fun getQuaroVexList(userId: Long,page: Long,perPage: Long):Observable<HomeFeedNewResponse>
    /**
     * userId is part of the signature, but GdnyLibraryRepository does not send it.
     */
    fun getQnaList(userId: Long,page: Long,perPage: Long):Observable<HomeFeedNewResponse>
    fun makeHeaders(): Map<String, String>
}
