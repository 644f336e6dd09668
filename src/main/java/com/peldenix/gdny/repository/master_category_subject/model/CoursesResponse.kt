package com.peldenix.gdny.repository.master_category_subject.model

import com.peldenix.gdny.repository.common.model.Response

/**
 * No caller reads a field of this reply beyond the meta of Response.
 */
class CoursesResponse : Response()
