/*
 * Closed set of featured-profile outcomes that the domain profile carries in its state.
 */
package de.bravivan.vallezo.domain.model

/**
 * What the server says about the featured single profile: one to show (VALID), one that is no
 * longer available (INVALID), today's limit reached (LIMIT), or none found.
 */
enum class ValleZoState {
    VALID,
    INVALID,
    LIMIT,
    NOT_FOUND,
}
