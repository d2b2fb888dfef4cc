/*
 * Declares a single method that supplies a label as a String.
 */
package app.network

interface LabelProvider {
    fun getLabel(): String
}
