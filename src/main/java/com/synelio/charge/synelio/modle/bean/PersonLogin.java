/*
 * Models a login reply in three layers. An outer int status sits beside a DataBeanX block, which
 * adds its own text status, a message, an appT string and a DataBean holding the user's profile.
 * DataBean holds contact details, tokens, long timestamps, loosely typed Object fields, and two
 * small records, SexBean and StatusBean, that share one shape. Callers reach the profile through
 * getData().getData(), and each level is null until set. Only two getters do work: getId turns the
 * int id into text and getLogo rewrites the stored path.
 */
package com.synelio.charge.synelio.modle.bean;

/**
 * 用户登录
 */

public class PersonLogin {

    /**
     * The outer status is an int while DataBeanX keeps its own status as a String, so getStatus on
     * the two levels returns different types and they are read and compared differently.
     */
    private DataBeanX data;
    private int status;

    public DataBeanX getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBeanX {

        private String appT;
        /**
         * This DataBean is a different class from the ones in PayRmbBean and WxPayJsBean; the name
         * is only unique within each enclosing class.
         */
        private DataBean data;
        private String msg;
        private String status;

        public String getAppT() {
            return appT;
        }

        public DataBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public String getStatus() {
            return status;
        }

        public void setAppT(String appT) {
            this.appT = appT;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public static class DataBean {

            private String address;
            private String appToken;
            /**
             * birthday, modifyTime and registTime are primitive longs, so an unset value reads 0
             * rather than null; this class does not fix their unit.
             */
            private long birthday;
            /**
             * The Object-typed fields (cars, identityCard, level, manySwitch, payPassword,
             * position, resources, userCode) accept any value. Getters return it unchanged, so
             * callers must check the type before casting.
             */
            private Object cars;
            private String email;
            private int id;
            private Object identityCard;
            private Object level;
            private String logo;
            private Object manySwitch;
            private long modifyTime;
            /**
             * money is kept as text, not a number, so arithmetic needs an explicit parse, and that
             * parse can fail on empty or malformed input.
             */
            private String money;
            private String name;
            private String password;
            private Object payPassword;
            private String phoneNum;
            private Object position;
            private long registTime;
            private Object resources;
            /**
             * sex and status are nested objects rather than plain codes. Both use classes with
             * identical fields, and each carries its own int status.
             */
            private SexBean sex;
            private StatusBean status;
            private Object userCode;

            public String getAddress() {
                return address;
            }

            public String getAppToken() {
                return appToken;
            }

            public long getBirthday() {
                return birthday;
            }

            public Object getCars() {
                return cars;
            }

            public String getEmail() {
                return email;
            }

            /**
             * Returns the int id as decimal text: id 42 gives "42", and an id never set gives "0",
             * not null or empty. The setter still takes an int, so the getter and setter types
             * differ, which matters to any tool that pairs them by type.
             */
            public String getId() {
                return id + "";
            }

            public Object getIdentityCard() {
                return identityCard;
            }

            public Object getLevel() {
                return level;
            }

            public String getLogo() {
                // Never returns null. A null logo becomes "", and every backslash becomes a
                // forward slash, so a stored logo\a.png reads as logo/a.png. The field keeps the
                // original text, so only reads through this getter see the rewritten form.
                return logo == null ? "" : logo.replace("\\", "/");
            }

            public Object getManySwitch() {
                return manySwitch;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getMoney() {
                return money;
            }

            public String getName() {
                return name;
            }

            public String getPassword() {
                return password;
            }

            public Object getPayPassword() {
                return payPassword;
            }

            public String getPhoneNum() {
                return phoneNum;
            }

            public Object getPosition() {
                return position;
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

            public StatusBean getStatus() {
                return status;
            }

            public Object getUserCode() {
                return userCode;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            /**
             * appToken is plain text stored as given. DataBeanX also carries its own appT string,
             * and nothing here keeps the two in step.
             */
            public void setAppToken(String appToken) {
                this.appToken = appToken;
            }

            public void setBirthday(long birthday) {
                this.birthday = birthday;
            }

            public void setCars(Object cars) {
                this.cars = cars;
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
                // Stores the path unchanged, backslashes included; the rewriting happens only on
                // read, in getLogo.
                this.logo = logo;
            }

            public void setManySwitch(Object manySwitch) {
                this.manySwitch = manySwitch;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPassword(String password) {
                this.password = password;
            }

            public void setPayPassword(Object payPassword) {
                this.payPassword = payPassword;
            }

            public void setPhoneNum(String phoneNum) {
                this.phoneNum = phoneNum;
            }

            public void setPosition(Object position) {
                this.position = position;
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

            /**
             * Describes one coded item: itemCode, name, description, a sequence kept as text, an
             * int status and two long timestamps, plus an untyped dictCode. Every accessor is a
             * plain field read or write.
             */
            public static class SexBean {

                private long createTime;
                private String description;
                private Object dictCode;
                private String itemCode;
                private long modifyTime;
                private String name;
                /**
                 * sequence is a String, so sorting items by it compares text, and "10" comes
                 * before "9".
                 */
                private String sequence;
                /**
                 * This int status belongs to the item itself and is separate from both the
                 * DataBeanX text status and the outer int status.
                 */
                private int status;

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
            }

            /**
             * StatusBean has the same fields and accessors as SexBean but is a separate class. A
             * SexBean therefore cannot be passed where a StatusBean is expected, even though the
             * data is the same.
             */
            public static class StatusBean {

                private long createTime;
                private String description;
                private Object dictCode;
                private String itemCode;
                private long modifyTime;
                private String name;
                private String sequence;
                private int status;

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
            }
        }
    }
}
