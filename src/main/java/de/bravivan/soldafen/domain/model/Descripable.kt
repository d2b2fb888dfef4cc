/*
 * Requires a read-only name and description; implementers may still compute them on each read.
 */
package de.bravivan.soldafen.domain.model

/**
 * Anything shown with a name and a description text.
 */
interface Descripable {
    val name: String
    val description: String
}
