/*
 * Contract for anything that supplies an integer request code on demand.
 */
package arguments

interface RequestCodeProvider {
    fun getRequestCode(): Int
}
