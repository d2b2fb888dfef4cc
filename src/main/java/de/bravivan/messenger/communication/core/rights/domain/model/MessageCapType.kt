/*
 * Enumerates the two periods a message cap can cover: a day or an hour.
 */
package de.bravivan.messenger.communication.core.rights.domain.model

enum class MessageCapType {
    DAY,
    HOUR
}
