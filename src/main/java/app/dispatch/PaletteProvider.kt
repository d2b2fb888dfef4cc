/*
 * Exposes four coroutine dispatchers, imported under the alias Palette, through one interface.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher as Palette

interface PaletteProvider {
  fun getPrimary(): Palette
  fun getSecondary(): Palette
  fun getAccent(): Palette
  fun getBackground(): Palette
}
