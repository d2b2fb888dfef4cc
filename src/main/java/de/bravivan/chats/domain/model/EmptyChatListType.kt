/*
 * Kind of empty chat list sent by the server.
 */
package de.bravivan.chats.domain.model

/**
 * The server's kind of empty chat list; an unknown or missing kind reads as the fallback.
 */
enum class EmptyChatListType {
    INCOMPLETE_PROFILE, COMPLETE_PROFILE;

    companion object {
        /**
         * Read anew on each access and always COMPLETE_PROFILE.
         */
        val fallback: EmptyChatListType get() = COMPLETE_PROFILE
    }
}
