package com.ixraria.crm.bean;

import java.util.List;

/**
 * One page of a staff member's customers. state: 0 not picked, 1 picked, 2 intention,
 * 3 deal, 4 tracked before, 5 not in the high sea, 6 someone else's. check is the row's local
 * selection; isUnAuditedOrder 1 means an order of the customer is still in audit, so the
 * customer cannot be handed over.
 */
public class PersonCustomerBean {
    public List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        public int id;
        public String name;
        public String phone;
        public int state;
        public int lockState;
        public int isUnAuditedOrder;
        public boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public int getState() {
            return state;
        }

        public int getLockState() {
            return lockState;
        }

        public int getIsUnAuditedOrder() {
            return isUnAuditedOrder;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
