/*
 * Two screen window size classes, SMALL and MEDIUM, as an enum.
 */
package de.bravivan.core.android.util.device.model

enum class ScreenWindowType {
    SMALL, MEDIUM
}
