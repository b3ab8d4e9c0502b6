/*
 * Carries the data for creating or editing an order as one mutable object: customer details,
 * course and class identifiers, payment records and a set of int or boolean flags. Every field is
 * public and also has a matching getter and setter, so code may use either path, and both read and
 * write the same storage. No method checks, converts or links values. Money amounts, dates and
 * most identifiers stay strings exactly as set, and unset fields keep Java defaults (null, 0 or
 * false).
 */
package com.ixraria.crm.bean;

public class AddOrderBean {

	public int id;
	public String pcUUid;


	/**
	 * Held by reference: the setter stores the caller's object itself, so later changes made
	 * through a shared instance show up here too.
	 */
	public OrderExceptionDetailBean.FinanceOrderBean financeOrder;



	public int editFlag;
	/**
	 * One string despite the plural name; this class does no splitting or joining of ids.
	 */
	public String intentionIds;
	public String receiptUrl;
	public String paymentUrl;
	/**
	 * courseId is an int while stageId, classId and subjectId are strings, so their unset values
	 * differ: 0 here, null for those.
	 */
	public int courseId;
	public String stageId;
	public String classId;
	public String subjectId;
	public String courseExpireDate;
	public String technicalTitle;

	public int isOpenCourse;
	public String educationMajor;
	public String education;
	public String name;
	public String phone;
	public String company;
	public String wechat;
	public String idCard;
	// 收款方式
	public String paymentMethod;
	/**
	 * Amount kept as a string, so no arithmetic or rounding happens in this class; callers must
	 * parse it and handle null when it was never set.
	 */
	public String unreceivedMoney;

	public int otherProject;// 是否有现阶段需要上的班级类型 1: 是，0：否
	public boolean isPayMoney;// 是否转金额 false(0)，true(1)
	public boolean isOpenClass;// 是否开班 false(0)，true(1)
	public int isSentTopic = 0;//是否寄出题单  0：未寄出，1：寄出
	//续报字段
	public String expireDate;
	/**
	 * Starting at 0 matches the int default, so this initialiser, like those on isSentTopic and
	 * isFaceTeach, changes nothing at run time.
	 */
	public int isAudition = 0;
	public int orderType;
	public int isFaceTeach = 0;
	public String remark;
	public int recordType;
	public String receivedMoney;
	public String educationSchool;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPcUUid() {
		return pcUUid;
	}

	public void setPcUUid(String pcUUid) {
		this.pcUUid = pcUUid;
	}

	public OrderExceptionDetailBean.FinanceOrderBean getFinanceOrder() {
		return financeOrder;
	}

	public void setFinanceOrder(OrderExceptionDetailBean.FinanceOrderBean financeOrder) {
		this.financeOrder = financeOrder;
	}

	public int getEditFlag() {
		return editFlag;
	}

	public void setEditFlag(int editFlag) {
		this.editFlag = editFlag;
	}



	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
	}


	public String getSubjectId() {
		return subjectId;
	}

	public void setSubjectId(String subjectId) {
		this.subjectId = subjectId;
	}

	public String getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}

	public String getTechnicalTitle() {
		return technicalTitle;
	}

	public void setTechnicalTitle(String technicalTitle) {
		this.technicalTitle = technicalTitle;
	}

	public String getCourseExpireDate() {
		return courseExpireDate;
	}

	public void setCourseExpireDate(String courseExpireDate) {
		this.courseExpireDate = courseExpireDate;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getStageId() {
		return stageId;
	}

	public void setStageId(String stageId) {
		this.stageId = stageId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getWechat() {
		return wechat;
	}

	public void setWechat(String wechat) {
		this.wechat = wechat;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public String getUnreceivedMoney() {
		return unreceivedMoney;
	}

	public void setUnreceivedMoney(String unreceivedMoney) {
		this.unreceivedMoney = unreceivedMoney;
	}


	public int getIsAudition() {
		return isAudition;
	}

	public void setIsAudition(int isAudition) {
		this.isAudition = isAudition;
	}

	public int getOrderType() {
		return orderType;
	}

	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}

	public int getIsFaceTeach() {
		return isFaceTeach;
	}

	public void setIsFaceTeach(int isFaceTeach) {
		this.isFaceTeach = isFaceTeach;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public int getOtherProject() {
		return otherProject;
	}

	public void setOtherProject(int otherProject) {
		this.otherProject = otherProject;
	}

	/**
	 * Under JavaBeans naming this getter and setPayMoney form a property called payMoney, while
	 * the public field is isPayMoney, so property-based and field-based mappers use different
	 * keys; isOpenClass behaves the same way.
	 */
	public boolean isPayMoney() {
		return isPayMoney;
	}

	public void setPayMoney(boolean payMoney) {
		isPayMoney = payMoney;
	}

	public boolean isOpenClass() {
		return isOpenClass;
	}

	public void setOpenClass(boolean openClass) {
		isOpenClass = openClass;
	}

	public int getIsOpenCourse() {
		return isOpenCourse;
	}

	public void setIsOpenCourse(int isOpenCourse) {
		this.isOpenCourse = isOpenCourse;
	}

	public String getEducationMajor() {
		return educationMajor;
	}

	public void setEducationMajor(String educationMajor) {
		this.educationMajor = educationMajor;
	}

	public String getEducation() {
		return education;
	}

	public void setEducation(String education) {
		this.education = education;
	}

	/**
	 * The field behind this pair is declared further down; Java allows a method to use a field
	 * declared after it.
	 */
	public int getFinanceOrderId() {
		return financeOrderId;
	}

	public void setFinanceOrderId(int financeOrderId) {
		this.financeOrderId = financeOrderId;
	}

	/**
	 * An int kept apart from the financeOrder object above; setting one never updates the other.
	 */
	public int financeOrderId;

	public String getIntentionIds() {
		return intentionIds;
	}

	public void setIntentionIds(String intentionIds) {
		this.intentionIds = intentionIds;
	}

	public int getRecordType() {
		return recordType;
	}

	public void setRecordType(int recordType) {
		this.recordType = recordType;
	}


	public int getIsSentTopic() {
		return isSentTopic;
	}

	public void setIsSentTopic(int isSentTopic) {
		this.isSentTopic = isSentTopic;
	}

	public String getPaymentUrl() {
		return paymentUrl;
	}

	public void setPaymentUrl(String paymentUrl) {
		this.paymentUrl = paymentUrl;
	}

	public String getReceiptUrl() {
		return receiptUrl;
	}

	public void setReceiptUrl(String receiptUrl) {
		this.receiptUrl = receiptUrl;
	}

	public String getReceivedMoney() {
		return receivedMoney;
	}

	public void setReceivedMoney(String receivedMoney) {
		this.receivedMoney = receivedMoney;
	}

	public String getEducationSchool() {
		return educationSchool;
	}

	public void setEducationSchool(String educationSchool) {
		this.educationSchool = educationSchool;
	}
}
