/*
 * Single entry point that receives each search-gender screen event to act on.
 */
package app.registration

interface SearchGenderEventHandler {
    fun handle(event: SearchGenderEvent)
}
