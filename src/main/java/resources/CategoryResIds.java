package resources;

/**
 * Resource ids shared by several screens: status bar colours, personality category icons and the
 * colours and icons that mark incoming and outgoing messages.
 */
public final class CategoryResIds {
    public static final int DOWNTIME_ALERT = R.color.downtime_alert_status_bar;
    public static final int legalDocument = R.color.legal_document_status_bar;
    public static final int notificationColor = R.color.notification_accent;
    public static final int textColorIncoming = R.color.message_text_incoming;
    public static final int textColorOutgoing = R.color.message_text_outgoing;
    public static final int iconIncoming = R.drawable.ic_message_incoming;
    public static final int iconOutgoing = R.drawable.ic_message_outgoing;
    public static final int personalityStructureIcon = R.drawable.ic_category_personality_structure;
    public static final int tendencyOfPersonalityIcon = R.drawable.ic_category_tendency_of_personality;
    public static final int everydayBehaviourIcon = R.drawable.ic_category_everyday_behaviour;
    public static final int communicationStyleIcon = R.drawable.ic_category_communication_style;
    public static final int fallbackIcon = R.drawable.ic_category_fallback;
}
