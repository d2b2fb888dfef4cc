/*
 * A suspending source of the device's app set id string.
 */
package de.bravivan.appset.domain.repository

/**
 * The app set id of the device; empty when it can't be read.
 */
interface AppSetRepository {
    suspend fun getAppSetId(): String
}
