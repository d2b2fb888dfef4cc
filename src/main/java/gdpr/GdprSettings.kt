package gdpr

/**
 * The consent settings' GDPR options the initial-view strategy reads: whether GDPR applies and
 * after how many days the banner shows again (0: never).
 */
class GdprSettings(
    val isEnabled: Boolean,
    val reshowPeriod: Int,
)
