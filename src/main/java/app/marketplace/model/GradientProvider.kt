/*
 * Read-only contract exposing one nullable Gradient; StudyItem inherits it.
 */
package app.marketplace.model

import com.peldenix.gdny.repository.common.model.Gradient

interface GradientProvider {
    val gradient: Gradient?
}
