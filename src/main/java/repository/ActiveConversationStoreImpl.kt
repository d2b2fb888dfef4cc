/*
 * Compares against one shared id; Volatile makes a write on one thread visible to isActive on
 * others.
 */
package repository

/**
 * The conversation open on screen: the conversation screen sets its partner's user id while it is
 * resumed and clears it when it pauses.
 */
class ActiveConversationStoreImpl : ActiveConversationStore {
    @Volatile
    var activeUserId: String? = null

    override fun isActive(userId: String): Boolean = userId == activeUserId
}
