/*
 * Wraps one required, non-null InterestGroups value as interests.
 */
package com.peldenix.gdny.repository.legacy.model

data  class InterestsGroupResponse(
         val interests: InterestGroups

)
