/*
 * Has one text type, BODY, which body() also returns.
 */
package dls

/**
 * The design system's text types; `DlsTextStyles.textStyle` gives each one's style.
 */
enum class DlsTextType {
    BODY;

    companion object {
        fun body(): DlsTextType = BODY
    }
}
