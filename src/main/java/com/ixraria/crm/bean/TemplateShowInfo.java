/*
 * Holds forty-two integer values split into three families, education, train and service, each
 * with the same fourteen number-word suffixes. Every field starts at -1 and changes only through
 * its matching setter or a direct write, since all fields are public. No method reads one field to
 * compute another. Getters and setters pass values straight through with no validation, so any
 * int, including -1 itself, is stored and returned unchanged. Because the three families share one
 * suffix set, code that maps a suffix to a field has to address education, train and service
 * separately.
 */
package com.ixraria.crm.bean;

/**
 * There is no declared constructor, so the implicit no-argument one leaves every field at its -1
 * initializer. There is no equals, hashCode or toString override, so two instances holding
 * identical values compare by identity only.
 */
public class TemplateShowInfo {

    /**
     * The education family starts here. Its fields are declared in no numeric order, so search the
     * whole block rather than a sorted run when adding or finding a suffix. A value of -1 shows
     * only that nothing was assigned since construction or that -1 itself was assigned; the class
     * has no separate marker to tell these apart.
     */
    public int educationHaveFifteen=-1;

    public int educationHaveTenth=-1;

    public int educationHaveOne=-1;

    public int educationHaveThree=-1;

    public int educationHaveSix=-1;

    public int educationHaveEleven=-1;

    public int educationHaveSixteen=-1;

    public int educationHaveSevenTeen=-1;

    public int educationHaveThirteen=-1;

    public int educationHaveFourteen=-1;

    public int educationHaveFive=-1;

    public int educationHaveNine=-1;

    public int educationHaveTwelve=-1;

    public int educationHaveNineteen=-1;

    /**
     * The train family repeats the fourteen education suffixes, again unordered. Each field starts
     * at -1 independently, so setting an education value never changes the train value with the
     * same suffix.
     */
    public int trainHaveSix=-1;

    public int trainHaveFive=-1;

    public int trainHaveSevenTeen=-1;

    public int trainHaveThirteen=-1;

    public int trainHaveOne=-1;

    public int trainHaveFourteen=-1;

    public int trainHaveNine=-1;

    public int trainHaveTwelve=-1;

    public int trainHaveFifteen=-1;

    public int trainHaveNineteen=-1;

    public int trainHaveThree=-1;

    public int trainHaveSixteen=-1;

    public int trainHaveTenth=-1;

    public int trainHaveEleven=-1;

    /**
     * The service family is the last fourteen fields and mirrors the other two blocks suffix for
     * suffix. A suffix added to one family gets no counterpart in the others unless it is added to
     * each.
     */
    public int serviceHaveNineteen=-1;

    public int serviceHaveThree=-1;

    public int serviceHaveSevenTeen=-1;

    public int serviceHaveFourteen=-1;

    public int serviceHaveNine=-1;

    public int serviceHaveThirteen=-1;

    public int serviceHaveFive=-1;

    public int serviceHaveEleven=-1;

    public int serviceHaveOne=-1;

    public int serviceHaveTenth=-1;

    public int serviceHaveTwelve=-1;

    public int serviceHaveSixteen=-1;

    public int serviceHaveFifteen=-1;

    public int serviceHaveSix=-1;

    /**
     * Getters are grouped by family and then sorted alphabetically by suffix, education first.
     * Each returns its field directly, so a caller sees -1 until a setter or a direct field write
     * has run; for example, new TemplateShowInfo().getEducationHaveEleven() returns -1.
     */
    public int getEducationHaveEleven() {
        return educationHaveEleven;
    }

    public int getEducationHaveFifteen() {
        return educationHaveFifteen;
    }

    public int getEducationHaveFive() {
        return educationHaveFive;
    }

    public int getEducationHaveFourteen() {
        return educationHaveFourteen;
    }

    public int getEducationHaveNine() {
        return educationHaveNine;
    }

    public int getEducationHaveNineteen() {
        return educationHaveNineteen;
    }

    public int getEducationHaveOne() {
        return educationHaveOne;
    }

    public int getEducationHaveSevenTeen() {
        return educationHaveSevenTeen;
    }

    public int getEducationHaveSix() {
        return educationHaveSix;
    }

    public int getEducationHaveSixteen() {
        return educationHaveSixteen;
    }

    public int getEducationHaveTenth() {
        return educationHaveTenth;
    }

    public int getEducationHaveThirteen() {
        return educationHaveThirteen;
    }

    public int getEducationHaveThree() {
        return educationHaveThree;
    }

    public int getEducationHaveTwelve() {
        return educationHaveTwelve;
    }

    /**
     * In this alphabetical layout the service getters come before the train getters, which is the
     * reverse of the field declarations, where train comes before service.
     */
    public int getServiceHaveEleven() {
        return serviceHaveEleven;
    }

    public int getServiceHaveFifteen() {
        return serviceHaveFifteen;
    }

    public int getServiceHaveFive() {
        return serviceHaveFive;
    }

    public int getServiceHaveFourteen() {
        return serviceHaveFourteen;
    }

    public int getServiceHaveNine() {
        return serviceHaveNine;
    }

    public int getServiceHaveNineteen() {
        return serviceHaveNineteen;
    }

    public int getServiceHaveOne() {
        return serviceHaveOne;
    }

    public int getServiceHaveSevenTeen() {
        return serviceHaveSevenTeen;
    }

    public int getServiceHaveSix() {
        return serviceHaveSix;
    }

    public int getServiceHaveSixteen() {
        return serviceHaveSixteen;
    }

    public int getServiceHaveTenth() {
        return serviceHaveTenth;
    }

    public int getServiceHaveThirteen() {
        return serviceHaveThirteen;
    }

    public int getServiceHaveThree() {
        return serviceHaveThree;
    }

    public int getServiceHaveTwelve() {
        return serviceHaveTwelve;
    }

    /**
     * The train getters close the accessor block, giving each of the forty-two fields exactly one
     * getter.
     */
    public int getTrainHaveEleven() {
        return trainHaveEleven;
    }

    public int getTrainHaveFifteen() {
        return trainHaveFifteen;
    }

    public int getTrainHaveFive() {
        return trainHaveFive;
    }

    public int getTrainHaveFourteen() {
        return trainHaveFourteen;
    }

    public int getTrainHaveNine() {
        return trainHaveNine;
    }

    public int getTrainHaveNineteen() {
        return trainHaveNineteen;
    }

    public int getTrainHaveOne() {
        return trainHaveOne;
    }

    public int getTrainHaveSevenTeen() {
        return trainHaveSevenTeen;
    }

    public int getTrainHaveSix() {
        return trainHaveSix;
    }

    public int getTrainHaveSixteen() {
        return trainHaveSixteen;
    }

    public int getTrainHaveTenth() {
        return trainHaveTenth;
    }

    public int getTrainHaveThirteen() {
        return trainHaveThirteen;
    }

    public int getTrainHaveThree() {
        return trainHaveThree;
    }

    public int getTrainHaveTwelve() {
        return trainHaveTwelve;
    }

    /**
     * Setters follow the same family and alphabetical order as the getters and assign without
     * bounds checks, so negative, zero or very large ints are all stored as given. A later call
     * simply overwrites the earlier value. For example, setEducationHaveEleven(3) followed by
     * getEducationHaveEleven() yields 3, while getTrainHaveEleven() still returns -1.
     */
    public void setEducationHaveEleven(int educationHaveEleven) {
        this.educationHaveEleven = educationHaveEleven;
    }

    public void setEducationHaveFifteen(int educationHaveFifteen) {
        this.educationHaveFifteen = educationHaveFifteen;
    }

    public void setEducationHaveFive(int educationHaveFive) {
        this.educationHaveFive = educationHaveFive;
    }

    public void setEducationHaveFourteen(int educationHaveFourteen) {
        this.educationHaveFourteen = educationHaveFourteen;
    }

    public void setEducationHaveNine(int educationHaveNine) {
        this.educationHaveNine = educationHaveNine;
    }

    public void setEducationHaveNineteen(int educationHaveNineteen) {
        this.educationHaveNineteen = educationHaveNineteen;
    }

    public void setEducationHaveOne(int educationHaveOne) {
        this.educationHaveOne = educationHaveOne;
    }

    public void setEducationHaveSevenTeen(int educationHaveSevenTeen) {
        this.educationHaveSevenTeen = educationHaveSevenTeen;
    }

    public void setEducationHaveSix(int educationHaveSix) {
        this.educationHaveSix = educationHaveSix;
    }

    public void setEducationHaveSixteen(int educationHaveSixteen) {
        this.educationHaveSixteen = educationHaveSixteen;
    }

    public void setEducationHaveTenth(int educationHaveTenth) {
        this.educationHaveTenth = educationHaveTenth;
    }

    public void setEducationHaveThirteen(int educationHaveThirteen) {
        this.educationHaveThirteen = educationHaveThirteen;
    }

    public void setEducationHaveThree(int educationHaveThree) {
        this.educationHaveThree = educationHaveThree;
    }

    public void setEducationHaveTwelve(int educationHaveTwelve) {
        this.educationHaveTwelve = educationHaveTwelve;
    }

    /**
     * Service setters write only service fields. Nothing here resets a whole family, so returning
     * a field to its initial state means assigning -1 explicitly.
     */
    public void setServiceHaveEleven(int serviceHaveEleven) {
        this.serviceHaveEleven = serviceHaveEleven;
    }

    public void setServiceHaveFifteen(int serviceHaveFifteen) {
        this.serviceHaveFifteen = serviceHaveFifteen;
    }

    public void setServiceHaveFive(int serviceHaveFive) {
        this.serviceHaveFive = serviceHaveFive;
    }

    public void setServiceHaveFourteen(int serviceHaveFourteen) {
        this.serviceHaveFourteen = serviceHaveFourteen;
    }

    public void setServiceHaveNine(int serviceHaveNine) {
        this.serviceHaveNine = serviceHaveNine;
    }

    public void setServiceHaveNineteen(int serviceHaveNineteen) {
        this.serviceHaveNineteen = serviceHaveNineteen;
    }

    public void setServiceHaveOne(int serviceHaveOne) {
        this.serviceHaveOne = serviceHaveOne;
    }

    public void setServiceHaveSevenTeen(int serviceHaveSevenTeen) {
        this.serviceHaveSevenTeen = serviceHaveSevenTeen;
    }

    public void setServiceHaveSix(int serviceHaveSix) {
        this.serviceHaveSix = serviceHaveSix;
    }

    public void setServiceHaveSixteen(int serviceHaveSixteen) {
        this.serviceHaveSixteen = serviceHaveSixteen;
    }

    public void setServiceHaveTenth(int serviceHaveTenth) {
        this.serviceHaveTenth = serviceHaveTenth;
    }

    public void setServiceHaveThirteen(int serviceHaveThirteen) {
        this.serviceHaveThirteen = serviceHaveThirteen;
    }

    public void setServiceHaveThree(int serviceHaveThree) {
        this.serviceHaveThree = serviceHaveThree;
    }

    public void setServiceHaveTwelve(int serviceHaveTwelve) {
        this.serviceHaveTwelve = serviceHaveTwelve;
    }

    /**
     * The train setters end the class, giving every field exactly one setter that matches its
     * getter one to one.
     */
    public void setTrainHaveEleven(int trainHaveEleven) {
        this.trainHaveEleven = trainHaveEleven;
    }

    public void setTrainHaveFifteen(int trainHaveFifteen) {
        this.trainHaveFifteen = trainHaveFifteen;
    }

    public void setTrainHaveFive(int trainHaveFive) {
        this.trainHaveFive = trainHaveFive;
    }

    public void setTrainHaveFourteen(int trainHaveFourteen) {
        this.trainHaveFourteen = trainHaveFourteen;
    }

    public void setTrainHaveNine(int trainHaveNine) {
        this.trainHaveNine = trainHaveNine;
    }

    public void setTrainHaveNineteen(int trainHaveNineteen) {
        this.trainHaveNineteen = trainHaveNineteen;
    }

    public void setTrainHaveOne(int trainHaveOne) {
        this.trainHaveOne = trainHaveOne;
    }

    public void setTrainHaveSevenTeen(int trainHaveSevenTeen) {
        this.trainHaveSevenTeen = trainHaveSevenTeen;
    }

    public void setTrainHaveSix(int trainHaveSix) {
        this.trainHaveSix = trainHaveSix;
    }

    public void setTrainHaveSixteen(int trainHaveSixteen) {
        this.trainHaveSixteen = trainHaveSixteen;
    }

    public void setTrainHaveTenth(int trainHaveTenth) {
        this.trainHaveTenth = trainHaveTenth;
    }

    public void setTrainHaveThirteen(int trainHaveThirteen) {
        this.trainHaveThirteen = trainHaveThirteen;
    }

    public void setTrainHaveThree(int trainHaveThree) {
        this.trainHaveThree = trainHaveThree;
    }

    public void setTrainHaveTwelve(int trainHaveTwelve) {
        this.trainHaveTwelve = trainHaveTwelve;
    }
}
