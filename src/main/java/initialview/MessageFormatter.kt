/*
 * Fills every framework placeholder in a log message, using CCPA when framework is null.
 */
package initialview

private const val FRAMEWORK_PLACEHOLDER = "##us_framework##"

internal fun replaceFrameworkPlaceholder(message: String, framework: String?): String =
    message.replace(FRAMEWORK_PLACEHOLDER, framework ?: "CCPA")
