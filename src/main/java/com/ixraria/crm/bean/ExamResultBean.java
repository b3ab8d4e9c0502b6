/*
 * Plain data holder with a getter and setter per field; nothing is checked or derived.
 */
package com.ixraria.crm.bean;

/**
 * One exam result of a customer: year, project (intention), subject and score.
 */
public class ExamResultBean {

    /**
     * The year is text, not a number.
     */
    public String year;
    public String intentName;
    public String subject;
    /**
     * A whole number, so a fractional score cannot be held here.
     */
    public int score;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getIntentName() {
        return intentName;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
