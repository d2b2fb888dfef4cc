/*
 * Holds plain static int ids, drawing colour and drawable resources from one R.
 */
package resources;

/**
 * Resource ids shared by several screens: status bar colours, personality category colours (the
 * category's wheel slices, tab icon tint and text) and the colours and icons that mark incoming and
 * outgoing messages.
 */
public final class CategoryResIds {
    /**
     * The paywall tag background comes first; the next two entries colour the status bar on the
     * downtime alert and legal document screens.
     */
    public static final int tagBackground = R.color.paywall_tag_background;
    public static final int DOWNTIME_ALERT = R.color.downtime_alert_status_bar;
    public static final int legalDocument = R.color.legal_document_status_bar;
    public static final int notificationColor = R.color.notification_accent;
    public static final int textColorIncoming = R.color.message_text_incoming;
    public static final int textColorOutgoing = R.color.message_text_outgoing;
    /**
     * These two are the only drawables here; every other entry is a colour id.
     */
    public static final int iconIncoming = R.drawable.ic_message_incoming;
    public static final int iconOutgoing = R.drawable.ic_message_outgoing;
    /**
     * The four category entries and the fallback are colour ids, though named as icons, so pass
     * them where a colour resource is expected.
     */
    public static final int personalityStructureIcon = R.color.personality_category_structure;
    public static final int tendencyOfPersonalityIcon = R.color.personality_category_tendency;
    public static final int everydayBehaviourIcon = R.color.personality_category_everyday;
    public static final int communicationStyleIcon = R.color.personality_category_communication;
    public static final int fallbackIcon = R.color.personality_category_fallback;
}
