/*
 * Sizes a dialog window to the whole screen with a transparent background.
 */
package ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.view.Window

/**
 * Lets a full-screen dialog's content fill the window over a transparent background.
 */
fun Window.prepareWindow() {
    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // Replaces the window's default background, so areas the content leaves undrawn show what lies
    // behind.
    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}
