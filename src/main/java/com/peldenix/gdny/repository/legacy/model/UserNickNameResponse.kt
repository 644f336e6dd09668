/*
 * Reports whether a nickname already exists, with inherited Response members.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Response

data class UserNickNameResponse (val exists_nickname:Boolean): Response()
