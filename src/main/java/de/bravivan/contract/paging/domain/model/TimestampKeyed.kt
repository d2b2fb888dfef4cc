/*
 * Items implementing it can be paged with NextPageKeyByTimestampStrategy.
 */
package de.bravivan.contract.paging.domain.model

/**
 * An item that can be paged by its timestamp.
 */
interface TimestampKeyed {
    val timestamp: Long
}
