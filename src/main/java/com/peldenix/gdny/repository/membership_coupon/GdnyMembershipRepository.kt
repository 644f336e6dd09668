/*
 * Forwards membership coupon requests to MembershipApiService, converting each user id to a string
 * and sending headers from the inherited makeHeaders, which every method calls anew. The
 * daily-check, invite, login and signup actions all go through postVestige and differ only in
 * their ActionTypeName value and, for signup, an invitation code. Fetch methods pass paging and
 * filter arguments straight through to the matching endpoint.
 */
package com.peldenix.gdny.repository.membership_coupon

import com.peldenix.gdny.repository.BaseGdnyRepository
import com.peldenix.gdny.repository.local.GetGdnyAccountInteractor
import com.peldenix.gdny.repository.membership_coupon.model.ActionTypeName
import com.peldenix.gdny.repository.membership_coupon.model.AttributeCategoryType
import com.peldenix.gdny.repository.membership_coupon.model.CouponHistoriesResponse
import com.peldenix.gdny.repository.membership_coupon.model.HistoryCauseType
import com.peldenix.gdny.repository.membership_coupon.model.Payload
import com.peldenix.gdny.repository.membership_coupon.model.UserCouponAttributesResponse
import com.peldenix.gdny.repository.membership_coupon.model.UserCouponsResponse
import com.peldenix.gdny.repository.membership_coupon.model.UserSolvedCountResponse
import com.peldenix.gdny.repository.membership_coupon.model.VestigeBody
import com.peldenix.gdny.repository.membership_coupon.model.VestigeResponse
import io.reactivex.Observable

/**
 * 백엔드 서비스에 Membership 관련 요청을 하기 위한 레포지토리 클래스.
 */
class GdnyMembershipRepository(private val apiService: MembershipApiService, getGdnyAccountInteractor: GetGdnyAccountInteractor)
    : BaseGdnyRepository(getGdnyAccountInteractor), MembershipRepository {

    override fun dailyCheckForCoupon(userId: Long): Observable<VestigeResponse> = postVestige(userId, ActionTypeName.DailyCheck)

    /**
     * The category is sent as its value string, and a null cause is forwarded as null instead of a
     * cause value.
     */
    override fun fetchCouponHistory(userId: Long, categoryType: AttributeCategoryType, cause: HistoryCauseType?, page: Long, perPage: Long): Observable<CouponHistoriesResponse> =
            apiService.getCouponHistory(makeHeaders(), userId.toString(), categoryType.value, cause?.value, page, perPage)

    /**
     * A non-null type selects the type-filtered endpoint, and a null type falls back to the
     * unfiltered one, with page passed unchanged in both cases.
     */
    override fun fetchUserCoupons(userId: Long, type: String?, page: Long?): Observable<UserCouponsResponse> =
            type?.let { apiService.getUserCouponWithType(makeHeaders(), userId.toString(), type, page) } ?: apiService.getUserCoupon(makeHeaders(), userId.toString(), page)

    override fun fetchUserSolvedCount(userId: Long): Observable<UserSolvedCountResponse> = apiService.getUserSolvedCount(makeHeaders(), userId.toString())

    override fun inviteForCoupon(userId: Long): Observable<VestigeResponse> = postVestige(userId, ActionTypeName.Invite)

    override fun loginForCoupon(userId: Long): Observable<VestigeResponse> = postVestige(userId, ActionTypeName.Login)

    override fun signupForCoupon(userId: Long, invitationCode: String?): Observable<VestigeResponse> = postVestige(userId, ActionTypeName.Signup, invitationCode)

    /**
     * Reads the locale from the same header map it sends, so the payload locale matches the
     * st-locale header.
     */
    private fun postVestige(userId: Long, actionNameType: ActionTypeName, invitationCode : String? = null): Observable<VestigeResponse> {
        val headerMap = makeHeaders()
        // Without an st-locale header, the payload locale defaults to KR, and invitationCode stays
        // null for every action except signup.
        val payLoad = Payload(headerMap["st-locale"] ?: "KR", invitationCode)
        val body = VestigeBody(payLoad)

        return apiService.postVestige(headerMap, body, userId.toString(), actionNameType.value)
    }

    /**
     * This overload has no type argument and calls the attribute endpoint, returning
     * UserCouponAttributesResponse rather than UserCouponsResponse.
     */
    override fun fetchUserCoupons(userId: Long, page: Long?): Observable<UserCouponAttributesResponse> =
            apiService.getUserCouponAttribute(makeHeaders(), userId.toString(), page)
}
