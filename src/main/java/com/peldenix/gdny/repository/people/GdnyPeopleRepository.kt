/*
 * Serves people data as RxJava Observables. The friend-and-mentor and recent-contents calls go to
 * PeopleApiService with headers from makeHeaders(), built fresh on each call. The profile call
 * goes to the shared Repository instead, and the account interactor only reaches the
 * BaseGdnyRepository constructor.
 */
package com.peldenix.gdny.repository.people

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.UserProfileResponse
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.people.model.PeopleResponse
import com.peldenix.gdny.repository.people.model.RecentContentsResponse
import io.reactivex.Observable

class GdnyPeopleRepository (private val peopleApiService: PeopleApiService, private val repository: Repository, getGdnyAccountInteractor: GetGdnyAccountInteractor): BaseGdnyRepository(getGdnyAccountInteractor), PeopleRepository {

    /**
     * All five filters pass through unchanged, nulls included, so PeopleApiService decides how a
     * missing filter is sent.
     */
    override fun getFriendAndMentor(direction: String?, leftOffset: Long?, userId: Long?, categoryIds: String?, rightOffset: Long?): Observable<PeopleResponse> = peopleApiService.getFriendAndMentor(makeHeaders(), direction, leftOffset, userId, categoryIds, rightOffset)

    /**
     * Returns the profile for userId straight from Repository.getProfileForUser, with no
     * makeHeaders() headers added here.
     */
    override fun getMakeProfileRate(userId: Long): Observable<UserProfileResponse> = repository.getProfileForUser(userId)

    override fun getRecentContents(userId: Long,contents:String?): Observable<RecentContentsResponse> = peopleApiService.getRecentContents(makeHeaders(),userId,contents)

}
