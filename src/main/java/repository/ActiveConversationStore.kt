/*
 * Answers whether a given user's conversation is the active one.
 */
package repository

/**
 * Knows the conversation that is open on screen, if any.
 */
interface ActiveConversationStore {
    fun isActive(userId: String): Boolean
}
