/*
 * There are only two values, so a when over State needs no else branch.
 */
package de.bravivan.tracking.core.model

/**
 * Whether a tracking service may collect and send data.
 */
enum class State {
    ENABLED,
    DISABLED,
}
