/*
 * Holds a nested, mutable record of account history entries. An outer status code wraps a
 * DataBean, which carries a total count and a list of RowsBean rows, and each row links to three
 * small descriptor objects for its status, channel and recharge position. Every class is a plain
 * field holder: setters store the given value as is and getters hand it back, with no validation,
 * copying or cross-field checks. Nothing ties the outer status to the data, or total to the size
 * of rows, so callers must read each one on its own terms.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

/**
 * Outer wrapper: until setData is called, getData returns null and getStatus returns 0, so a
 * caller must check data before reaching into rows.
 */
public class AccountHisBean2 {

    /**
     * Null until set, so a caller reading getData().getRows() must guard both levels.
     */
    private DataBean data;
    /**
     * Stays 0 until setStatus is called, and the class gives no meaning to any value of it.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Pairs a count with the rows themselves, and the two are set through separate setters.
     */
    public static class DataBean {

        /**
         * Independent of rows, because setTotal and setRows never touch each other; total 25 with
         * 10 rows held is possible, so total need not equal rows.size().
         */
        private int total;
        /**
         * The list reference is stored and returned without copying, so adding to the list
         * returned by getRows changes this bean's rows too; it is null until set.
         */
        private List<RowsBean> rows;

        public int getTotal() {
            return total;
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Replaces the reference, so a later change to the caller's list shows up here.
         */
        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        /**
         * One history entry whose numeric fields default to 0 and object fields to null, so an
         * unset money reads as 0.0 rather than as missing.
         */
        public static class RowsBean {

            private int id;
            /**
             * Held in a separate object from channel and rechargePosition, though all three
             * descriptor types carry the same eight fields.
             */
            private StatusBean status;
            private String orderId;
            private String transactionId;
            /**
             * A long with no unit fixed by this class, kept apart from status.createTime.
             */
            private long createTime;
            private int memberId;
            /**
             * Held as a double, so any sums across rows are done by callers with double
             * arithmetic.
             */
            private double money;
            private ChannelBean channel;
            private RechargePositionBean rechargePosition;
            /**
             * Typed as Object, so it can hold any value; callers must test it with instanceof
             * before casting, since a wrong cast throws ClassCastException.
             */
            private Object individual;
            /**
             * A long, unlike the int ids beside it, so values above Integer.MAX_VALUE (2147483647)
             * fit here but not in id or memberId.
             */
            private long activityId;
            /**
             * The underscore name is kept in the accessors getNotify_id and setNotify_id.
             */
            private int notify_id;

            public int getId() {
                return id;
            }

            public StatusBean getStatus() {
                return status;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getTransactionId() {
                return transactionId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getMemberId() {
                return memberId;
            }

            public double getMoney() {
                return money;
            }

            public ChannelBean getChannel() {
                return channel;
            }

            public RechargePositionBean getRechargePosition() {
                return rechargePosition;
            }

            public Object getIndividual() {
                return individual;
            }

            public long getActivityId() {
                return activityId;
            }

            public int getNotify_id() {
                return notify_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(StatusBean status) {
                this.status = status;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setTransactionId(String transactionId) {
                this.transactionId = transactionId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setMoney(double money) {
                this.money = money;
            }

            public void setChannel(ChannelBean channel) {
                this.channel = channel;
            }

            public void setRechargePosition(RechargePositionBean rechargePosition) {
                this.rechargePosition = rechargePosition;
            }

            public void setIndividual(Object individual) {
                this.individual = individual;
            }

            public void setActivityId(long activityId) {
                this.activityId = activityId;
            }

            public void setNotify_id(int notify_id) {
                this.notify_id = notify_id;
            }

            /**
             * Descriptor with a name, description, sequence, itemCode, dictCode, two times and an
             * int status; ChannelBean and RechargePositionBean declare the same fields but are
             * distinct types, so one cannot be assigned where another is expected.
             */
            public static class StatusBean {

                private String name;
                private String description;
                /**
                 * A String, so ordering by it is lexical: "10" sorts before "9" unless a caller
                 * parses it first.
                 */
                private String sequence;
                private String itemCode;
                /**
                 * Object-typed like RowsBean.individual, so check its runtime type before casting.
                 */
                private Object dictCode;
                private long createTime;
                private long modifyTime;
                /**
                 * This int is separate from RowsBean.status, which holds this whole descriptor
                 * object.
                 */
                private int status;

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public Object getDictCode() {
                    return dictCode;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public long getModifyTime() {
                    return modifyTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setDictCode(Object dictCode) {
                    this.dictCode = dictCode;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setModifyTime(long modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

            /**
             * Declares the same eight fields as StatusBean again, so a field added to one of the
             * three descriptor classes does not appear in the other two.
             */
            public static class ChannelBean {

                private String name;
                private String description;
                /**
                 * A String like StatusBean.sequence, so it orders lexically unless parsed.
                 */
                private String sequence;
                private String itemCode;
                /**
                 * Object-typed, so test its type before casting.
                 */
                private Object dictCode;
                private long createTime;
                private long modifyTime;
                private int status;

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public Object getDictCode() {
                    return dictCode;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public long getModifyTime() {
                    return modifyTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setDictCode(Object dictCode) {
                    this.dictCode = dictCode;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setModifyTime(long modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }

            /**
             * The third class with the descriptor shape; like the other two, its getters return
             * null or 0 until the matching setter runs.
             */
            public static class RechargePositionBean {

                private String name;
                private String description;
                private String sequence;
                private String itemCode;
                /**
                 * Object-typed, so test its type before casting.
                 */
                private Object dictCode;
                private long createTime;
                private long modifyTime;
                private int status;

                public String getName() {
                    return name;
                }

                public String getDescription() {
                    return description;
                }

                public String getSequence() {
                    return sequence;
                }

                public String getItemCode() {
                    return itemCode;
                }

                public Object getDictCode() {
                    return dictCode;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public long getModifyTime() {
                    return modifyTime;
                }

                public int getStatus() {
                    return status;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setDescription(String description) {
                    this.description = description;
                }

                public void setSequence(String sequence) {
                    this.sequence = sequence;
                }

                public void setItemCode(String itemCode) {
                    this.itemCode = itemCode;
                }

                public void setDictCode(Object dictCode) {
                    this.dictCode = dictCode;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setModifyTime(long modifyTime) {
                    this.modifyTime = modifyTime;
                }

                public void setStatus(int status) {
                    this.status = status;
                }
            }
        }
    }
}
