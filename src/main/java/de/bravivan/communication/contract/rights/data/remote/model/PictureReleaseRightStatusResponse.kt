/*
 * Wraps the picture release status as a plain string.
 */
package de.bravivan.communication.contract.rights.data.remote.model

/**
 * The status as the server spells it.
 */
interface PictureReleaseRightStatusResponse {
    val status: String
}
