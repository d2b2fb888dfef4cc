package format

/**
 * Tracking value of a yes/no flag.
 */
val Boolean.yesNoLabel: String
    get() = if (this) "yes" else "no"

/**
 * Tracking value telling whether text was available.
 */
val Boolean.textModeLabel: String
    get() = if (this) "text" else "no_text"
