package de.bravivan.paywall.hybrid.domain.model

import kotlin.jvm.JvmInline

@JvmInline
value class TelviviaDeeplink(val deepLinkUrl: String) {
    init {
        require(deepLinkUrl.startsWith("bepgenapp://"))
    }
}
