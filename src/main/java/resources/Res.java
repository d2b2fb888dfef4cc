/*
 * Aliases one string resource id under a field name callers can import.
 */
package resources;

/**
 * Ids of plain string resources read through the translator.
 */
public final class Res {
    public static final int string_playStore_uri = R.string.play_store_uri;
}
