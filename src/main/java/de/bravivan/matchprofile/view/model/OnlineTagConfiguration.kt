/*
 * Says which of two online tags to show and what text they hold. Each subclass shows at most one
 * tag, and the hidden tag's text keeps its empty default.
 */
package de.bravivan.matchprofile.view.model

sealed class OnlineTagConfiguration {
    abstract val onlineNowTagVisible: Boolean
    abstract val lastOnlineTagVisible: Boolean

    open val lastOnlineTagText: String = ""
    open val onlineRightNowTagText: String = ""

    object None : OnlineTagConfiguration() {
        override val onlineNowTagVisible: Boolean = false
        override val lastOnlineTagVisible: Boolean = false
    }

    /**
     * Only the last-online text is overridden here, so onlineRightNowTagText reads as an empty
     * string.
     */
    data class LastOnline(override val lastOnlineTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible: Boolean = true
        override val onlineNowTagVisible: Boolean = false
    }

    data class OnlineRightNow(override val onlineRightNowTagText: String) : OnlineTagConfiguration() {
        override val lastOnlineTagVisible: Boolean = false
        override val onlineNowTagVisible: Boolean = true
    }
}
