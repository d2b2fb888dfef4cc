/*
 * Serializable holder of an about-me answer, its topic and an optional id. Equality compares all
 * three raw fields, and the getters read them through Defaults helpers.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.Objects;

import util.Defaults;

public class AboutMe implements Serializable {

    protected String answer;
    protected Integer id;
    protected String topic;

    public AboutMe(String answer, String topic, Integer id) {
        this.answer = answer;
        this.topic = topic;
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof AboutMe)) {
            return false;
        }
        AboutMe other = (AboutMe) obj;

        return Objects.equals(answer, other.answer)
                && Objects.equals(topic, other.topic)
                && Objects.equals(id, other.id);
    }

    @Override
    public int hashCode() {
        // Without an id the hash uses answer and topic; with an id, only the id is used.
        int hash = Objects.hash(answer, topic);
        // This stays consistent with equals because equal objects share the same id. For example,
        // any two instances with id 7 hash to 7, while a null id falls back to hashing answer and
        // topic.
        if (id != null) {
            hash = id.hashCode();
        }
        return hash;
    }

    /**
     * Leaves every field null; Interest(ProfileElementId) relies on this constructor.
     */
    public AboutMe() {
    }

    public String getAnswer() {
        return Defaults.stringOrEmpty(answer);
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getId() {
        return Defaults.intOrZero(id);
    }

    public String getTopic() {
        return Defaults.stringOrEmpty(topic);
    }
}
