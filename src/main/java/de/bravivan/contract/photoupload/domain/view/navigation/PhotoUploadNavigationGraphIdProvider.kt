/*
 * Supplies the id of the photo upload navigation graph as an Int.
 */
package de.bravivan.contract.photoupload.domain.view.navigation

interface PhotoUploadNavigationGraphIdProvider {
    val graphId: Int
}
