/*
 * Describes one video for download: an int id, a video name, an intent name and four string labels
 * for season, subject, chapter and section. All fields are public, with getters and setters that
 * store and return values unchanged.
 */
package com.ixraria.crm.bean;

public class VideoDownloadBean {
    public String intentName;
    public String videoName;
    /**
     * id is an int, so on a new instance it is 0 rather than null like the string fields, and
     * callers cannot tell an unset id from an id of 0.
     */
    public int id;
    public String season;
    public String subject;
    public String chapter;
    public String section;

    public String getChapter() {
        return chapter;
    }

    public int getId() {
        return id;
    }

    public String getIntentName() {
        return intentName;
    }

    public String getSeason() {
        return season;
    }

    public String getSection() {
        return section;
    }

    public String getSubject() {
        return subject;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setChapter(String chapter) {
        this.chapter = chapter;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntentName(String intentName) {
        this.intentName = intentName;
    }

    public void setSeason(String season) {
        this.season = season;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
