/*
 * Memberless marker type; each holder casts it to its own callback interface.
 */
package app.subhome.adapter

interface SubHomeListener
