/*
 * Enum of three like categories; ABOUTME and ABOUT_ME_STATEMENT are separate constants.
 */
package de.bravivan.communication.messaging.domain.model

/**
 * The part of a profile a like refers to.
 */
enum class LikeCategory {
    ABOUTME,
    ABOUT_ME_STATEMENT,
    PHOTOS,
}
