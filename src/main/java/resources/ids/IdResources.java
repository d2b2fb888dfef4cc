/*
 * Holds one integer view id, legalDocumentContainer, in a static field that is not final.
 */
package resources.ids;

public final class IdResources {
    public static int legalDocumentContainer = 2131361962;
}
