/*
 * Points dialog builders at the Material Components alert-dialog theme overlay, given as a style
 * resource id.
 */
package theme

/**
 * Style resources for dialogs.
 */
object DialogStyles {
    val alertDialog: Int = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_MaterialAlertDialog
}
