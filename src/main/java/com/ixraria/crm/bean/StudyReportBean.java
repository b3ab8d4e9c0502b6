/*
 * Carries study counters, mostly in studied-against-total pairs for media, chapters, past exams
 * and simulations, along with userId, examSeasonId, subjectId and seasonName. It implements
 * Serializable, and every field is an int or a String, so an instance can go through Java
 * serialization as it is. No ratios or percentages are computed here, and the getters and setters
 * only read or assign.
 */
package com.ixraria.crm.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding or
 * removing a field changes that value, and previously serialized instances can then no longer be
 * read.
 */
public class StudyReportBean implements Serializable{

    public int mediaStudyNum;
    /**
     * Paired with chapterTotal, and chapterRight with it. Nothing checks that these counts stay at
     * or below the total. A rate such as 8 right of 10 giving 0.8 is left to callers, who must
     * guard against chapterTotal being 0.
     */
    public int chapterStudy;
    public int mediaTotalNum;
    public int oldExamStudy;
    public int chapterRight;
    public int chapterTotal;
    public String seasonName;
    public int oldExamTotal;
    public int userId;
    /**
     * Kept apart from mediaStudyNum and mediaTotalNum, with no relation among them enforced.
     */
    public int mediaDownloadNum;
    public int simulationStudy;
    public int simulationTotal;
    public int examSeasonId;
    public int subjectId;

    public int getMediaStudyNum() {
        return mediaStudyNum;
    }

    public void setMediaStudyNum(int mediaStudyNum) {
        this.mediaStudyNum = mediaStudyNum;
    }

    public int getChapterStudy() {
        return chapterStudy;
    }

    public void setChapterStudy(int chapterStudy) {
        this.chapterStudy = chapterStudy;
    }

    public int getMediaTotalNum() {
        return mediaTotalNum;
    }

    public void setMediaTotalNum(int mediaTotalNum) {
        this.mediaTotalNum = mediaTotalNum;
    }

    public int getOldExamStudy() {
        return oldExamStudy;
    }

    public void setOldExamStudy(int oldExamStudy) {
        this.oldExamStudy = oldExamStudy;
    }

    public int getChapterRight() {
        return chapterRight;
    }

    public void setChapterRight(int chapterRight) {
        this.chapterRight = chapterRight;
    }

    public int getChapterTotal() {
        return chapterTotal;
    }

    public void setChapterTotal(int chapterTotal) {
        this.chapterTotal = chapterTotal;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public int getOldExamTotal() {
        return oldExamTotal;
    }

    public void setOldExamTotal(int oldExamTotal) {
        this.oldExamTotal = oldExamTotal;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getMediaDownloadNum() {
        return mediaDownloadNum;
    }

    public void setMediaDownloadNum(int mediaDownloadNum) {
        this.mediaDownloadNum = mediaDownloadNum;
    }

    public int getSimulationStudy() {
        return simulationStudy;
    }

    public void setSimulationStudy(int simulationStudy) {
        this.simulationStudy = simulationStudy;
    }

    public int getSimulationTotal() {
        return simulationTotal;
    }

    public void setSimulationTotal(int simulationTotal) {
        this.simulationTotal = simulationTotal;
    }

    public int getExamSeasonId() {
        return examSeasonId;
    }

    public void setExamSeasonId(int examSeasonId) {
        this.examSeasonId = examSeasonId;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }
}
