/*
 * Read-only contract exposing one nullable Medium; StudyItem inherits it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.legacy.model.Medium

interface MediumProvider {
    val medium: Medium?
}
