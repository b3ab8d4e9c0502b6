/*
 * Carries the detail view of one contract: its content text, a count of existing records, and the
 * result of each workflow stage. Creation, inspection check and headmaster check each have user,
 * state, remark and date fields; customer signing and cancellation have only state and date. All
 * of these are strings, and only contractState and exitsRecords are ints. Every field is public
 * with a plain getter and setter, and nothing here orders the stages or checks that one is filled
 * before the next.
 */
package com.ixraria.crm.bean;

/**
 * No constructor is declared, so the strings start null and both ints start at 0 until they are
 * assigned.
 */
public class ContractDetailBean {

    public String content;
    /**
     * Name spelled exitsRecords and kept as written; as an int it reads 0 both when the count is
     * zero and when no value was supplied.
     */
    public int exitsRecords;
    public String inspectionCheckUser;
    /**
     * Stage states are kept as raw strings and this class defines no allowed values, so
     * comparisons elsewhere must match the exact text.
     */
    public String inspectionCheckState;
    public String inspectionCheckRemark;
    /**
     * Dates are strings that are never parsed here, so sorting or comparing them gives the right
     * order only if the text format allows it.
     */
    public String inspectionCheckDate;
    public String headmasterCheckUser;
    public String headmasterCheckState;
    public String headmasterCheckRemark;
    public String headmasterCheckDate;
    /**
     * The only state held as an int, unlike the per-stage string states; when unset it reads 0.
     */
    public int contractState;
    public String cancellationDate;
    public String cancellationState;
    public String contractName;
    public String customerSignDate;
    public String customerSignState;
    public String createContractUser;
    public String createContractState;
    public String createContractRemark;
    public String createContractDate;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getExitsRecords() {
        return exitsRecords;
    }

    public void setExitsRecords(int exitsRecords) {
        this.exitsRecords = exitsRecords;
    }

    public String getInspectionCheckUser() {
        return inspectionCheckUser;
    }

    public void setInspectionCheckUser(String inspectionCheckUser) {
        this.inspectionCheckUser = inspectionCheckUser;
    }

    public String getInspectionCheckState() {
        return inspectionCheckState;
    }

    public void setInspectionCheckState(String inspectionCheckState) {
        this.inspectionCheckState = inspectionCheckState;
    }

    public String getInspectionCheckRemark() {
        return inspectionCheckRemark;
    }

    public void setInspectionCheckRemark(String inspectionCheckRemark) {
        this.inspectionCheckRemark = inspectionCheckRemark;
    }

    public String getInspectionCheckDate() {
        return inspectionCheckDate;
    }

    public void setInspectionCheckDate(String inspectionCheckDate) {
        this.inspectionCheckDate = inspectionCheckDate;
    }

    public String getHeadmasterCheckUser() {
        return headmasterCheckUser;
    }

    public void setHeadmasterCheckUser(String headmasterCheckUser) {
        this.headmasterCheckUser = headmasterCheckUser;
    }

    public String getHeadmasterCheckState() {
        return headmasterCheckState;
    }

    public void setHeadmasterCheckState(String headmasterCheckState) {
        this.headmasterCheckState = headmasterCheckState;
    }

    public String getHeadmasterCheckRemark() {
        return headmasterCheckRemark;
    }

    public void setHeadmasterCheckRemark(String headmasterCheckRemark) {
        this.headmasterCheckRemark = headmasterCheckRemark;
    }

    public String getHeadmasterCheckDate() {
        return headmasterCheckDate;
    }

    public void setHeadmasterCheckDate(String headmasterCheckDate) {
        this.headmasterCheckDate = headmasterCheckDate;
    }

    public int getContractState() {
        return contractState;
    }

    /**
     * Takes any int, including negatives, with no range check; the string setters likewise accept
     * null or empty text.
     */
    public void setContractState(int contractState) {
        this.contractState = contractState;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public String getCancellationState() {
        return cancellationState;
    }

    public void setCancellationState(String cancellationState) {
        this.cancellationState = cancellationState;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getCustomerSignDate() {
        return customerSignDate;
    }

    public void setCustomerSignDate(String customerSignDate) {
        this.customerSignDate = customerSignDate;
    }

    public String getCustomerSignState() {
        return customerSignState;
    }

    public void setCustomerSignState(String customerSignState) {
        this.customerSignState = customerSignState;
    }

    public String getCreateContractUser() {
        return createContractUser;
    }

    public void setCreateContractUser(String createContractUser) {
        this.createContractUser = createContractUser;
    }

    public String getCreateContractState() {
        return createContractState;
    }

    public void setCreateContractState(String createContractState) {
        this.createContractState = createContractState;
    }

    public String getCreateContractRemark() {
        return createContractRemark;
    }

    public void setCreateContractRemark(String createContractRemark) {
        this.createContractRemark = createContractRemark;
    }

    public String getCreateContractDate() {
        return createContractDate;
    }

    public void setCreateContractDate(String createContractDate) {
        this.createContractDate = createContractDate;
    }
}
