/*
 * AboutMe that adds a ProfileElementId; because equality and hashing are inherited, they ignore
 * the identifier.
 */
package de.bravivan.messenger.model;

import de.bravivan.elementvalues.data.model.ProfileElementId;

public class Interest extends AboutMe {
    protected ProfileElementId identifier;

    public Interest(String answer, String topic, ProfileElementId identifier) {
        // Passes id 0, so getId returns 0 and every Interest built this way has hash 0.
        super(answer, topic, 0);
        this.identifier = identifier;
    }

    public Interest(ProfileElementId identifier) {
        this.identifier = identifier;
    }

    public ProfileElementId getIdentifier() {
        return identifier;
    }
}
