/*
 * Message types as domain constants: besides plain LIKE there is one like variant per profile
 * part, plus smile, ice breaker, match and image release types.
 */
package de.bravivan.communication.messaging.domain.model

/**
 * The message types the server sends; UNKNOWN stands for any name this list does not hold.
 */
enum class MessageType {
    TEXT,
    ARCHIVED,
    REJECTION,
    LIKE,
    LIKE_ABOUTME,
    LIKE_LIFESTYLE,
    LIKE_STATEMENT,
    LIKE_PHOTOS,
    LIKE_PROFILE,
    SMILE,
    SMILE_BACK,
    ICEBREAKER_REQUEST,
    ICEBREAKER_RESPONSE,
    MUTUAL_MATCH,
    IMAGE_RELEASE,
    UNKNOWN,
}
