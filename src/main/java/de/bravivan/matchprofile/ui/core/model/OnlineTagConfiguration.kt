/*
 * Describes which of the two online tags to show. Each subclass fixes both visibility flags, so at
 * most one tag is visible and only that tag carries text.
 */
package de.bravivan.matchprofile.ui.core.model

sealed class OnlineTagConfiguration {
    /**
     * Both texts default to empty, and each subclass overrides only the text of the tag it shows.
     */
    open val lastOnlineTagText: String = ""
    open val onlineRightNowTagText: String = ""
    abstract val lastOnlineTagVisible: Boolean
    abstract val onlineNowTagVisible: Boolean

    data class LastOnline(override val lastOnlineTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = true
        override val onlineNowTagVisible = false
    }

    data class OnlineRightNow(override val onlineRightNowTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = false
        override val onlineNowTagVisible = true
    }

    object None : OnlineTagConfiguration() {
        override val lastOnlineTagVisible = false
        override val onlineNowTagVisible = false
    }
}
