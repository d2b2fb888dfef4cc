/*
 * Builds a suffix such as ", 30" for positive ages, else empty.
 */
package de.bravivan.contacts.domain.util;

public class FormatUtil {
    public static String getFormattedAgeSuffix(int age) {
        if (age > 0) {
            return ", " + age;
        }
        return "";
    }

}
