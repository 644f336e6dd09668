/*
 * Declares FeedTarget, an empty interface with no members to implement.
 */
package app.feed.api

interface FeedTarget
