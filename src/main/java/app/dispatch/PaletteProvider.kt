package app.dispatch

import palette.Palette

/**
 * Supplies the palettes for the primary, secondary, accent and background roles.
 */
interface PaletteProvider {
  fun getPrimary(): Palette
  fun getSecondary(): Palette
  fun getAccent(): Palette
  fun getBackground(): Palette
}
