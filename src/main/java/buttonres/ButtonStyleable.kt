package buttonres

/**
 * Attributes that layout XML sets on the Compose-backed View buttons, with their indices in
 * [ATTRS].
 */
object ButtonStyleable {
    val ATTRS: IntArray = R.styleable.DlsButton
    val ENABLED: Int = R.styleable.DlsButton_android_enabled
    val TEXT: Int = R.styleable.DlsButton_android_text
    val ICON: Int = R.styleable.DlsButton_icon
    val ICON_GRAVITY: Int = R.styleable.DlsButton_iconGravity
    val ICON_ACTIVE: Int = R.styleable.DlsButton_iconActive
    val LOADING: Int = R.styleable.DlsButton_loading
}
