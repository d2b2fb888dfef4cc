/*
 * Exposes the BlurredDialog style resource id as an Int val.
 */
package design

/**
 * Style of the full-screen dialogs that blur the screen behind them.
 */
object DialogStyles {
    val dialogStyle: Int = R.style.BlurredDialog
}
