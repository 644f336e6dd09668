/*
 * Empty marker interface that all four row listener interfaces in this package extend.
 */
package app.home.item

interface ModuleListener
