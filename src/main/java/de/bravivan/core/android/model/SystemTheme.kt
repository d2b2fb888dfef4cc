/*
 * Light, dark and unknown theme constants, each carrying a readable string value.
 */
package de.bravivan.core.android.model

enum class SystemTheme(val value: String) {
    LIGHT("light mode"),
    DARK("dark mode"),
    UNKNOWN("unknown")
}
