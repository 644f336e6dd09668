/*
 * Builds an Interest or a Subject from a UserAuthentication's category fields.
 */
package com.peldenix.gdny.repository.legacy.model

import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.master_category_subject.model.Subject

fun authenticationToInterest(authentication: UserAuthentication): Interest? {
    return authentication.toInterest()
}

fun authenticationToSubject(authentication: UserAuthentication): Subject {
    return authentication.toSubject()
}

fun UserAuthentication.toInterest(): Interest? {
    // An Interest is produced only when both category_id and category_name are present; otherwise
    // null is returned.
    return when((category_id != null) && (category_name != null)){
        true -> {
            Interest(null, category_id!!, category_name)
        }
        else -> {
            return null
        }
    }
}

fun UserAuthentication.toSubject(): Subject {
    // There is no check here: null category fields pass straight into Subject.
    return Subject(category_id, null, category_name)
}
