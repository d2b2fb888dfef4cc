package text

/** A text's style as a card lays it out. */
typealias TextLayoutStyle = androidx.compose.ui.text.TextStyle
