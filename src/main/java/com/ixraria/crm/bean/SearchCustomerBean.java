/*
 * Holds one customer's details as public fields with matching getters and setters: identity and
 * contact strings, ids such as dataSourceId, userId and highSeasId, and several int codes. Nothing
 * converts or validates; ints read 0 and Strings read null until set. intentionId is a String
 * while the other ids are ints, so it has to be compared as text.
 */
package com.ixraria.crm.bean;

public class SearchCustomerBean {
    public String idCard;
    public String email;
    public String education;
    public String company;
    public String intentionName;
    public String createDate;
    public String highSeas;

    public String name;
    public String phone;
    public String homeAddress;
    public int dataSourceId;
    public String extensionSource;
    public int userId;
    public int highSeasId;
    public String intentionId;
    public int sex;
    public int courseOrder;
    public int state;
    public int isAudition;

    /**
     * groupUserId and groupCourseOrder are separate from userId and courseOrder; setting one pair
     * leaves the other unchanged.
     */
    public int groupUserId;
    public int groupCourseOrder;

    public int getGroupCourseOrder() {
        return groupCourseOrder;
    }

    public int getGroupUserId() {
        return groupUserId;
    }

    public void setGroupCourseOrder(int groupCourseOrder) {
        this.groupCourseOrder = groupCourseOrder;
    }

    public void setGroupUserId(int groupUserId) {
        this.groupUserId = groupUserId;
    }

    public String getCompany() {
        return company;
    }

    public int getCourseOrder() {
        return courseOrder;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getDataSourceId() {
        return dataSourceId;
    }

    public String getEducation() {
        return education;
    }

    public String getEmail() {
        return email;
    }

    public String getExtensionSource() {
        return extensionSource;
    }

    /**
     * The highSeas text and highSeasId are stored separately and are not kept in step.
     */
    public String getHighSeas() {
        return highSeas;
    }

    public int getHighSeasId() {
        return highSeasId;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * intentionId and intentionName are separate strings; neither is derived from the other.
     */
    public String getIntentionId() {
        return intentionId;
    }

    public String getIntentionName() {
        return intentionName;
    }

    /**
     * An int code rather than a boolean, so callers compare it against a number; it reads 0 when
     * unset.
     */
    public int getIsAudition() {
        return isAudition;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * sex and state are int codes with no mapping to text in this class, and both read 0 when
     * unset.
     */
    public int getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public int getUserId() {
        return userId;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setCourseOrder(int courseOrder) {
        this.courseOrder = courseOrder;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setDataSourceId(int dataSourceId) {
        this.dataSourceId = dataSourceId;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExtensionSource(String extensionSource) {
        this.extensionSource = extensionSource;
    }

    public void setHighSeas(String highSeas) {
        this.highSeas = highSeas;
    }

    public void setHighSeasId(int highSeasId) {
        this.highSeasId = highSeasId;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setIntentionName(String intentionName) {
        this.intentionName = intentionName;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
