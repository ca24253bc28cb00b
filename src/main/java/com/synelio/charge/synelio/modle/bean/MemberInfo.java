/*
 * Models a member response made of an integer status and a DataBean that holds the member's
 * profile and balances. DataBean also holds two nested records, SexBean and StatusBean, which have
 * identical fields. Most members are plain accessors filled by whatever creates the objects; the
 * logic sits in a few DataBean helpers that format values for display. getBirthdayString turns a
 * numeric birthday text into a date string, getLogo normalises path separators, and getMoneyStr
 * adds balance and cash-back. The two SpannableStringBuilder helpers pair a fixed label with one
 * amount in two text sizes.
 */
package com.synelio.charge.synelio.modle.bean;

import android.text.SpannableStringBuilder;

import com.mo.lib.utils.data.StringKt;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.synelio.charge.synelio.modle.utils.date.SimpleDate;

public class MemberInfo {
    /**
     * data : {"id":0,"name":"","sex":{"dictCode":"","itemCode":"","name":"","status":"整数类型","description":"","sequence":"","createTime":"整数类型","modifyTime":"整数类型"},"phoneNum":"","logo":"","level":"","password":"","payPassword":"","money":"浮点类型","status":{"dictCode":"","itemCode":"","name":"","status":"整数类型","description":"","sequence":"","createTime":"整数类型","modifyTime":"整数类型"},"resources":"","cars":"","registTime":"整数类型","modifyTime":"整数类型","userCode":"","birthday":"字符串类型","identityCard":"","email":"","address":"","cashBackAccount":"浮点类型","cashAccount":"浮点类型"}
     * status : 0
     */

    private DataBean data;
    /**
     * This top-level status is an int. It is distinct from DataBean.status, which is a StatusBean,
     * and from the int status inside SexBean and StatusBean.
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

    @Override
    public String toString() {
        // data prints through DataBean.toString, or as null when no data is set.
        return "MemberInfo{" +
                "data=" + data +
                ", status=" + status +
                '}';
    }

    /**
     * Fields typed Object (cars, identityCard, level, resources, userCode) keep whatever value
     * they are given, so callers must check the runtime type before using them.
     */
    public static class DataBean {
        /**
         * id : 0
         * name :
         * sex : {"dictCode":"","itemCode":"","name":"","status":"整数类型","description":"","sequence":"","createTime":"整数类型","modifyTime":"整数类型"}
         * phoneNum :
         * logo :
         * level :
         * password :
         * payPassword :
         * money : 浮点类型
         * status : {"dictCode":"","itemCode":"","name":"","status":"整数类型","description":"","sequence":"","createTime":"整数类型","modifyTime":"整数类型"}
         * resources :
         * cars :
         * registTime : 整数类型
         * modifyTime : 整数类型
         * userCode :
         * birthday : 字符串类型
         * identityCard :
         * email :
         * address :
         * cashBackAccount : 浮点类型
         * cashAccount : 浮点类型
         */
        private String name = "";
        private int id;
        private String address;
        private double cashAccount;
        private double cashBackAccount;
        private Object cars;
        /**
         * birthday is kept as text; getBirthdayString expects it to hold a whole number when it is
         * not empty.
         */
        private String birthday;
        private String email;
        private Object identityCard;
        private Object level;
        private String logo;
        private String password;
        private String payPassword;
        private String phoneNum;
        private Object resources;
        /**
         * registTime and modifyTime are longs that are not converted here; any date handling is
         * left to callers.
         */
        private long registTime;
        private long modifyTime;
        /**
         * sex and status start null, and nothing in this class creates them, so callers of getSex
         * and getStatus must allow for null.
         */
        private SexBean sex;
        private Object userCode;
        /**
         * money and cashBackAccount are the two balances the display helpers read; getMoneyStr
         * adds them together.
         */
        private double money;
        private StatusBean status;

        public String getAddress() {
            return address;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getBirthdayString() {
            // An empty birthday goes to the no-argument DateUtil.getString. Otherwise the text is
            // parsed with Long.parseLong, wrapped in SimpleDate, and the resulting Date is
            // formatted. For example, "631152000000" parses to that long and is passed on. A
            // non-numeric value such as "1990-01-01" makes parseLong throw NumberFormatException,
            // which propagates to the caller.
            return StringKt.isEmpty(birthday) ? DateUtil.getString() : DateUtil.getString(new SimpleDate(StringKt.isEmpty(birthday) ? 0 : Long.parseLong(birthday)).getDate());
        }

        public Object getCars() {
            return cars;
        }

        public double getCashAccount() {
            return cashAccount;
        }

        public double getCashBackAccount() {
            return cashBackAccount;
        }

        public SpannableStringBuilder getCashBackAccountStr() {
            // setSize(13) is applied after the fixed label and setSize(15) after the amount. The
            // amount is cashBackAccount passed through getStringLimitSize with a limit of 2. Only
            // the cash-back amount is shown here.
            return SpannableStringUtil.getBuilder("返现金额:  ¥ ").setSize(13).addString(StringKt.getStringLimitSize(getCashBackAccount(), 2)).setSize(15).getBuilder();
        }

        public String getEmail() {
            return email;
        }

        public int getId() {
            return id;
        }

        public Object getIdentityCard() {
            return identityCard;
        }

        public Object getLevel() {
            return level;
        }

        /**
         * logo has no default, so a missing logo gives an empty string. Backslashes become slashes,
         * e.g. "img\a.png" gives "img/a.png".
         */
        public String getLogo() {
            String s = logo == null ? "" : logo;
            return s.replace("\\", "/");
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public double getMoney() {
            return money;
        }

        public String getMoneyStr() {
            // Sums the two balances before formatting: money 10.5 and cash-back 2.25 pass 12.75 to
            // getStringLimitSize. Double addition can leave small remainders, for example 0.1 +
            // 0.2 gives 0.30000000000000004, and the limit of 2 is applied to that value.
            return StringKt.getStringLimitSize(getMoney() + getCashBackAccount(), 2);
        }

        public SpannableStringBuilder getMoneyStr2() {
            // Unlike getMoneyStr, shows money alone without cash-back. It uses the same
            // label-then-amount sizing as getCashBackAccountStr.
            return SpannableStringUtil.getBuilder("充值金额:  ¥ ").setSize(13).addString(StringKt.getStringLimitSize(getMoney(), 2)).setSize(15).getBuilder();
        }

        /**
         * name starts as an empty string while the other string fields start null. This therefore
         * returns "" until setName stores something else, including null.
         */
        public String getName() {
            return name;
        }

        public String getPassword() {
            return password;
        }

        public String getPayPassword() {
            return payPassword;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public long getRegistTime() {
            return registTime;
        }

        public Object getResources() {
            return resources;
        }

        public SexBean getSex() {
            return sex;
        }

        /**
         * Returns the nested StatusBean, not an int; compare MemberInfo.getStatus.
         */
        public StatusBean getStatus() {
            return status;
        }

        public Object getUserCode() {
            return userCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setCars(Object cars) {
            this.cars = cars;
        }

        public void setCashAccount(double cashAccount) {
            this.cashAccount = cashAccount;
        }

        public void setCashBackAccount(double cashBackAccount) {
            this.cashBackAccount = cashBackAccount;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdentityCard(Object identityCard) {
            this.identityCard = identityCard;
        }

        public void setLevel(Object level) {
            this.level = level;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setModifyTime(long modifyTime) {
            this.modifyTime = modifyTime;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setPayPassword(String payPassword) {
            this.payPassword = payPassword;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setRegistTime(long registTime) {
            this.registTime = registTime;
        }

        public void setResources(Object resources) {
            this.resources = resources;
        }

        public void setSex(SexBean sex) {
            this.sex = sex;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        public void setUserCode(Object userCode) {
            this.userCode = userCode;
        }

        @Override
        public String toString() {
            // Nested sex and status print through their own toString, and any null field prints as
            // the text null.
            return "DataBean{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", sex=" + sex +
                    ", phoneNum='" + phoneNum + '\'' +
                    ", logo='" + logo + '\'' +
                    ", level=" + level +
                    ", password='" + password + '\'' +
                    ", payPassword='" + payPassword + '\'' +
                    ", money=" + money +
                    ", status=" + status +
                    ", resources=" + resources +
                    ", cars=" + cars +
                    ", registTime=" + registTime +
                    ", modifyTime=" + modifyTime +
                    ", userCode=" + userCode +
                    ", birthday='" + birthday + '\'' +
                    ", identityCard=" + identityCard +
                    ", email='" + email + '\'' +
                    ", address='" + address + '\'' +
                    ", cashBackAccount=" + cashBackAccount +
                    ", cashAccount=" + cashAccount +
                    '}';
        }

        /**
         * SexBean and StatusBean carry the same eight fields with the same types. dictCode is an
         * Object that stays whatever value it was given, while createTime and modifyTime are
         * longs.
         */
        public static class SexBean {
            /**
             * dictCode :
             * itemCode :
             * name :
             * status : 整数类型
             * description :
             * sequence :
             * createTime : 整数类型
             * modifyTime : 整数类型
             */

            private Object dictCode;
            private String itemCode;
            private String name;
            private int status;
            private String description;
            private String sequence;
            private long createTime;
            private long modifyTime;

            public long getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public Object getDictCode() {
                return dictCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public String getSequence() {
                return sequence;
            }

            /**
             * SexBean's status is an int, unlike the StatusBean held in DataBean.status.
             */
            public int getStatus() {
                return status;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDictCode(Object dictCode) {
                this.dictCode = dictCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                // Prints all eight fields. String fields are wrapped in quotes, so a null name
                // shows as 'null'.
                return "SexBean{" +
                        "dictCode=" + dictCode +
                        ", itemCode='" + itemCode + '\'' +
                        ", name='" + name + '\'' +
                        ", status=" + status +
                        ", description='" + description + '\'' +
                        ", sequence='" + sequence + '\'' +
                        ", createTime=" + createTime +
                        ", modifyTime=" + modifyTime +
                        '}';
            }
        }

        /**
         * Same shape as SexBean but a separate type, so a value of one cannot be assigned to the
         * other. StatusBean is what DataBean.getStatus returns.
         */
        public static class StatusBean {
            /**
             * dictCode :
             * itemCode :
             * name :
             * status : 整数类型
             * description :
             * sequence :
             * createTime : 整数类型
             * modifyTime : 整数类型
             */

            private Object dictCode;
            private String itemCode;
            private String name;
            /**
             * This int status is distinct from the StatusBean it sits in and from MemberInfo's
             * top-level status.
             */
            private int status;
            private String description;
            private String sequence;
            private long createTime;
            private long modifyTime;

            public long getCreateTime() {
                return createTime;
            }

            public String getDescription() {
                return description;
            }

            public Object getDictCode() {
                return dictCode;
            }

            public String getItemCode() {
                return itemCode;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public String getSequence() {
                return sequence;
            }

            public int getStatus() {
                return status;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDictCode(Object dictCode) {
                this.dictCode = dictCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSequence(String sequence) {
                this.sequence = sequence;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            @Override
            public String toString() {
                return "StatusBean{" +
                        "dictCode=" + dictCode +
                        ", itemCode='" + itemCode + '\'' +
                        ", name='" + name + '\'' +
                        ", status=" + status +
                        ", description='" + description + '\'' +
                        ", sequence='" + sequence + '\'' +
                        ", createTime=" + createTime +
                        ", modifyTime=" + modifyTime +
                        '}';
            }
        }
    }
}
