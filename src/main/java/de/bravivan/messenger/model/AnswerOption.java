/*
 * Serializable answer choice made of an id and a text. equals and hashCode both use exactly these
 * two raw fields, which keeps them consistent, and the getters read the fields through Defaults
 * helpers.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.Objects;

import util.Defaults;

public class AnswerOption implements Serializable {

    /**
     * No constructor or setter in this class assigns these fields.
     */
    private Integer answerId;
    private String answerText;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AnswerOption)) {
            return false;
        }
        AnswerOption other = (AnswerOption) obj;

        return Objects.equals(other.answerId, this.answerId)
                && Objects.equals(other.answerText, this.answerText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.answerId, this.answerText);
    }

    public int getAnswerId() {
        return Defaults.intOrZero(answerId);
    }

    public String getAnswerText() {
        return Defaults.stringOrEmpty(answerText);
    }
}
