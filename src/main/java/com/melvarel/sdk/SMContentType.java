/*
 * Tags an in-app content's format; Unknown is the field's default.
 */
package com.melvarel.sdk;

/**
 * The kind of an in-app content.
 */
public enum SMContentType {
    Unknown,
    HTML,
    Image,
    Text
}
