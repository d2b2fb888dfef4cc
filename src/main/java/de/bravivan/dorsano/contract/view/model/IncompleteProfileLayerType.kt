/*
 * Names the two incomplete-profile layer types, passive and active.
 */
package de.bravivan.dorsano.contract.view.model

enum class IncompleteProfileLayerType {
    PASSIVE,
    ACTIVE
}
