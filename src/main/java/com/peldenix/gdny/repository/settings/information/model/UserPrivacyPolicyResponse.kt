/*
 * Wraps a single UserPrivacyPolicy in field user_privacy_policy and adds it to the shared Response
 * base.
 */
package com.peldenix.gdny.repository.settings.information.model

import com.peldenix.gdny.repository.common.model.Response
import com.peldenix.gdny.repository.settings.information.domain.UserPrivacyPolicy

data class UserPrivacyPolicyResponse(val user_privacy_policy: UserPrivacyPolicy): Response()
