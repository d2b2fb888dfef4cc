/*
 * Window helpers that set system bar colors together with light or dark icon appearance, replace
 * the title, turn off decor inset fitting and look up the content view.
 */
package app.android.ktx

import android.os.Build
import android.view.View
import android.view.Window
import androidx.annotation.ColorInt
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Window.setNavigationBarColorAndAppearance(
    @ColorInt color: Int,
    isLightAppearance: Boolean,
    enforceContrast: Boolean,
) {
    navigationBarColor = color
    // A light appearance asks for dark navigation bar icons suited to a light background color.
    WindowInsetsControllerCompat(
        this,
        decorView,
    ).isAppearanceLightNavigationBars = isLightAppearance

    // isNavigationBarContrastEnforced exists only from API 29, so older devices skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        isNavigationBarContrastEnforced = enforceContrast
    }
}

fun Window.setStatusBarColorAndAppearance(
    @ColorInt color: Int,
    isLightAppearance: Boolean,
) {
    statusBarColor = color
    WindowInsetsControllerCompat(
        this,
        decorView,
    ).isAppearanceLightStatusBars = isLightAppearance
}

fun Window.clearTitle() {
    setTitle(" ")
}

fun Window.disableFitsSystemWindows() {
    WindowCompat.setDecorFitsSystemWindows(this, false)
}

/**
 * The !! throws NullPointerException if the decor view has no android.R.id.content view.
 */
val Window.contentView: View
    get() = decorView.findViewById<View>(android.R.id.content)!!
