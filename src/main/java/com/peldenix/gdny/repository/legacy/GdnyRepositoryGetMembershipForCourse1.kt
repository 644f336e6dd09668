/*
 * Maps a ProductCoursesResponse to a MembershipResponse, for use as an RxJava mapping step.
 */
package com.peldenix.gdny.repository.legacy

import com.peldenix.gdny.repository.legacy.model.MembershipResponse
import com.peldenix.gdny.repository.legacy.model.ProductCoursesResponse

import io.reactivex.functions.Function

internal object GdnyRepositoryGetMembershipForCourse1 : Function<ProductCoursesResponse, MembershipResponse> {
    /**
     * Membership is true exactly when result is non-null; what result holds is never inspected.
     */
    override fun apply(response: ProductCoursesResponse) = MembershipResponse((response.result) != null)

}
