/*
 * A single read-write Long property; where it is kept is up to the implementation.
 */
package de.bravivan.brivetro.list.domain.repository

/**
 * The time (epoch millis) from which the suggestion list is due for a reload; 0 when none is set.
 */
interface ReloadMatchesListTimestampRepository {
    var timestamp: Long
}
