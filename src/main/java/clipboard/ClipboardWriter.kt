/*
 * Contract for copying text, with an optional label, to the clipboard.
 */
package clipboard

interface ClipboardWriter {
    fun copyText(
        text: String,
        label: String? = null)
}
