/*
 * Holds a rated item made of its content, a double fraction, int choose and grade values, and a
 * list of OptionBean entries, each with its own choose, grade, id and option text. Both classes
 * are plain holders, and nothing computes fraction or grade from the options.
 */
package com.ixraria.crm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveStarBean {

    public int choose;
    public String content;
    public double fraction;
    public int grade;
    /**
     * Null until set; getOption returns this list itself, so callers that modify it modify the
     * bean.
     */
    public List<OptionBean> option;

    public int getChoose() {
        return choose;
    }

    public String getContent() {
        return content;
    }

    public double getFraction() {
        return fraction;
    }

    public int getGrade() {
        return grade;
    }

    public List<OptionBean> getOption() {
        return option;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFraction(double fraction) {
        this.fraction = fraction;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public static class OptionBean {

        public int choose;
        /**
         * Stored as a String, not a boolean; the class attaches no meaning to its contents.
         */
        public String delete;
        public int grade;
        /**
         * Gson maps the JSON key id to idX, so the Java name can change without affecting the
         * JSON.
         */
        @SerializedName("id")
        public int idX;
        public String option;

        public int getChoose() {
            return choose;
        }

        public String getDelete() {
            return delete;
        }

        public int getGrade() {
            return grade;
        }

        public int getIdX() {
            return idX;
        }

        public String getOption() {
            return option;
        }

        public void setChoose(int choose) {
            this.choose = choose;
        }

        public void setDelete(String delete) {
            this.delete = delete;
        }

        public void setGrade(int grade) {
            this.grade = grade;
        }

        public void setIdX(int idX) {
            this.idX = idX;
        }

        public void setOption(String option) {
            this.option = option;
        }
    }
}
