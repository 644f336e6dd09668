/*
 * Pairs my_school with picked_schools, both nullable, and is itself a Response subclass.
 */
package com.peldenix.gdny.repository.expert.domain

import com.peldenix.gdny.repository.common.model.Response

data class SchoolsPick (
        val my_school: School?,
        val picked_schools: List<School>?
): Response()
