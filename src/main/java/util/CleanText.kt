package util

/** The text without surrounding blanks; null when nothing is left. */
fun String?.cleanText(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
