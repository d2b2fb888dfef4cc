/*
 * Has no members beyond the nested Builder, whose build() returns a SettingsComponent.
 */
package yf

/**
 * Subcomponent of the application graph; its screens add their entry points when their part joins.
 */
interface SettingsComponent {
    interface Builder {
        fun build(): SettingsComponent
    }
}
