/*
 * The transparent drawable replaces the theme's window background, and ADJUST_RESIZE shrinks the
 * content area while the keyboard is open.
 */
package windowsettings

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.WindowManager

/**
 * The window of the onboarding sheets: transparent, so the sheet's own rounded background shows,
 * and resized with the keyboard.
 */
fun Window.applyWindowSettings() {
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
