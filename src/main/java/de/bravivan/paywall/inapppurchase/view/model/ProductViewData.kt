/*
 * An object used only as a namespace; its members are nested types, with no shared state.
 */
package de.bravivan.paywall.inapppurchase.view.model

/** Types nested under the product view data: slot position, bullet points, price parts. Written from their users. */
object ProductViewData {
    /**
     * Declaration order gives LEFT, MIDDLE and RIGHT the ordinals 0, 1 and 2.
     */
    enum class Position { LEFT, MIDDLE, RIGHT }

    sealed class BulletpointViewData {
        abstract val text: String

        data class Normal(override val text: String) : BulletpointViewData()
        data class BoldWithIcon(override val text: String) : BulletpointViewData()
        data class Special(override val text: String) : BulletpointViewData()
        data class Dark(override val text: String) : BulletpointViewData()
        /**
         * Empty has blank text, so code reading text through the base type needs no null check.
         */
        object Empty : BulletpointViewData() {
            override val text: String = ""
        }
    }

    data class PriceViewData(val firstPart: String, val secondPart: String)
}
