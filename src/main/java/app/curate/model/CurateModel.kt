/*
 * Empty marker type shared by the curate detail and view interfaces.
 */
package app.curate.model

interface CurateModel {
}
