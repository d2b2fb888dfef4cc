/*
 * Splits on single spaces only, so "a  b" gives "a", "", "b".
 */
package app.paywall.producttabs

class WordSplitter {
    fun split(input: String): List<String> {
        return input.split(" ")
    }
}
