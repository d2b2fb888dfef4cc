/*
 * Mutable holder for one boolean that starts as false.
 */
package like.storage

class BooleanFlag {
    var value = false
}
