/*
 * Holds the three values of a notification message: its chiffre, a notification type string and a
 * message id. The static create methods fill these fields, and the setters can change them
 * afterwards. Getters pass each field through ObjectDefaults.orDefault. equals, hashCode and
 * toString read the raw fields, so a stored null and whatever default the getter returns are
 * treated as different values there.
 */
package de.bravivan.rtm.notifications.domain.model;

import de.bravivan.communication.messaging.domain.model.Message;
import de.bravivan.communication.messaging.domain.model.MessageHeader;
import de.bravivan.communication.messaging.domain.model.MessageStatus;

import java.io.Serializable;
import java.util.Objects;

import util.ObjectDefaults;

public class NotificationMessage implements Serializable {
    /**
     * The type constants are plain strings, and setMessengerAppNotificationType accepts any
     * string. Nothing in this class checks a type against this list.
     */
    public static final String NEW_INCOMING_MATCH_REQUEST = "NEW_INCOMING_MATCH_REQUEST";
    public static final String REGISTRATION_REMINDER = "REGISTRATION_REMINDER";
    public static final String RECEIVED = "RECEIVED";
    public static final String READ_BY_RECEIVER = "READ_BY_RECEIVER";
    public static final String USER_RECEIVED_MATCHUNLOCKS = "USER_RECEIVED_MATCHUNLOCKS";
    public static final String NEW_MUTUAL_MATCH = "NEW_MUTUAL_MATCH";
    public static final String NEW_VISITOR = "NEW_VISITOR";
    public static final String NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST = "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST";
    public static final String USER_BECAME_PREMIUM = "USER_BECAME_PREMIUM";

    protected String chiffre;

    protected String messengerAppNotificationType;

    protected String messageId;

    /**
     * Fields are assigned in order. If messageStatus is null, toString() throws after chiffre is
     * set, and the catch swallows the error. The result then has a chiffre but a null type and a
     * null message id.
     */
    public static NotificationMessage create(String chiffre, MessageStatus messageStatus, String messageId) {
        final NotificationMessage notificationMessage = new NotificationMessage();
        try {
            notificationMessage.chiffre = chiffre;
            notificationMessage.messengerAppNotificationType = messageStatus.toString();
            notificationMessage.messageId = messageId;
        } catch (Exception e) {
            // ignore
        }
        return notificationMessage;
    }

    /**
     * From a sent message: its status and id where it has a header, else only the chiffre.
     */
    public static NotificationMessage createFromMessage(String chiffre, Message message) {
        // A null message and a message without a header both fall through to createGenericMessage,
        // which gives a message with only the chiffre and null type and id.
        MessageHeader header = message != null ? message.getMessageHeader() : null;
        return header != null ? create(chiffre, header.getStatus(), header.getMessageId()) : createGenericMessage(chiffre);
    }

    /**
     * Only chiffre is set. messengerAppNotificationType and messageId keep their null defaults.
     */
    public static NotificationMessage createGenericMessage(final String chiffre) {
        final NotificationMessage notificationMessage = new NotificationMessage();
        notificationMessage.chiffre = chiffre;
        return notificationMessage;
    }

    public String getChiffre() {
        return ObjectDefaults.orDefault(chiffre);
    }

    public String getMessageId() {
        return ObjectDefaults.orDefault(messageId);
    }

    public String getMessengerAppNotificationType() {
        return ObjectDefaults.orDefault(messengerAppNotificationType);
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessengerAppNotificationType(String messengerAppNotificationType) {
        this.messengerAppNotificationType = messengerAppNotificationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() is compared instead of using instanceof, so an instance of a subclass never
        // equals a plain NotificationMessage, even with identical fields.
        if (o == null || this.getClass() != o.getClass()) return false;
        NotificationMessage that = (NotificationMessage) o;
        return Objects.equals(this.chiffre, that.chiffre)
            && Objects.equals(this.messengerAppNotificationType, that.messengerAppNotificationType)
            && Objects.equals(this.messageId, that.messageId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three raw fields that equals compares, so equal objects always produce
        // the same hash.
        return Objects.hash(chiffre, messengerAppNotificationType, messageId);
    }

    @Override
    public String toString() {
        // Appends the raw fields, so an unset field prints as 'null' inside the quotes instead of
        // the getter's default.
        final StringBuilder sb = new StringBuilder("NotificationMessage{");
        sb.append("chiffre='").append(chiffre).append('\'');
        sb.append(", messengerAppNotificationType='").append(messengerAppNotificationType).append('\'');
        sb.append(", messageId='").append(messageId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
