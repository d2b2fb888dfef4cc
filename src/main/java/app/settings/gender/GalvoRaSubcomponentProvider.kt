/*
 * Returns a GalvoRaFragmentSubcomponent for injecting MyGalvoRaFragment, with no arguments.
 */
package app.settings.gender

interface GalvoRaSubcomponentProvider {
    fun newGalvoRaSubcomponent(): GalvoRaFragmentSubcomponent
}
