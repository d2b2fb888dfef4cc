/*
 * Serializable wrapper around an array of EditableAboutMe questions, exposed as a List through
 * Defaults.listOrEmpty.
 */
package de.bravivan.messenger.model;

import java.io.Serializable;
import java.util.List;

import util.Defaults;

public class AboutMeCollection implements Serializable {
    private EditableAboutMe[] questions;

    public List<EditableAboutMe> getQuestions() {
        return Defaults.listOrEmpty(questions);
    }

    public void setQuestions(EditableAboutMe[] aboutMes) {
        // Stores the array reference as given, so later writes to the caller's array show up here.
        this.questions = aboutMes;
    }
}
