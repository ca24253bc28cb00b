/*
 * Holds a user-profile response: an int status beside a DataBean of profile fields, which in turn
 * holds a SexBean, a StatusBean and a list of ResourcesBean entries, each with its own RoleBean
 * and StatusBeanX. Data is reached only downward through getters: getData(), then getSex(),
 * getStatus() or getResources(), then each entry's getRole() or getStatus(). No type shares state
 * with another, and every method only reads or writes one field, so calls may come in any order.
 */
package com.synelio.charge.synelio.modle.bean;

import java.util.List;

public class SanFangBean {


    /**
     * data : {"address":"","attention":[],"birthday":0,"cars":null,"collect":[],"collectPoint":[],"email":null,"fans":[],"id":14,"identityCard":null,"level":null,"logo":"","modifyTime":1528880005000,"money":0,"name":"","password":"","payPassword":null,"phoneNum":"","registTime":1528880020000,"resources":[{"code":"a_basic","createTime":1490660200000,"id":3,"modifyTime":1494341669000,"name":"基本页面","remark":"基本资源","role":{"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"user","modifyTime":1494678601000,"name":"普通用户","sequence":"1","status":0},"sequence":1,"status":{"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"normal","modifyTime":1494843923000,"name":"该用户可正常使用系统","sequence":"1","status":0},"url":"/a_basic"}],"sex":{"createTime":1470711231000,"description":"男性","dictCode":null,"itemCode":"male","modifyTime":1494678646000,"name":"男性","sequence":"1","status":0},"status":{"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"normal","modifyTime":1494843923000,"name":"该用户可正常使用系统","sequence":"1","status":0},"userCode":null}
     * status : 200
     */

    private DataBean data;
    /**
     * The outer status is an int code, unlike DataBean.status, which is a whole StatusBean object;
     * the two share a name but not a type.
     */
    private int status;

    /**
     * Returns null until setData is called, so callers need a null check before reaching any
     * profile field.
     */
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
     * Profile payload; each field has a getter and a setter that read or write it directly, with
     * no checks or conversions.
     */
    public static class DataBean {
        /**
         * address :
         * attention : []
         * birthday : 0
         * cars : null
         * collect : []
         * collectPoint : []
         * email : null
         * fans : []
         * id : 14
         * identityCard : null
         * level : null
         * logo :
         * modifyTime : 1528880005000
         * money : 0
         * name :
         * password :
         * payPassword : null
         * phoneNum :
         * registTime : 1528880020000
         * resources : [{"code":"a_basic","createTime":1490660200000,"id":3,"modifyTime":1494341669000,"name":"基本页面","remark":"基本资源","role":{"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"user","modifyTime":1494678601000,"name":"普通用户","sequence":"1","status":0},"sequence":1,"status":{"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"normal","modifyTime":1494843923000,"name":"该用户可正常使用系统","sequence":"1","status":0},"url":"/a_basic"}]
         * sex : {"createTime":1470711231000,"description":"男性","dictCode":null,"itemCode":"male","modifyTime":1494678646000,"name":"男性","sequence":"1","status":0}
         * status : {"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"normal","modifyTime":1494843923000,"name":"该用户可正常使用系统","sequence":"1","status":0}
         * userCode : null
         */

        private String address;//地址（概述）
        /**
         * A long because the sample's time values, such as 1528880005000, exceed Integer.MAX_VALUE
         * (2147483647); a 0 here is also what an unset primitive reads.
         */
        private long birthday;//出生日期
        /**
         * Typed Object and shown as null in the sample, so getCars returns whatever was stored and
         * callers must cast or test with instanceof before use.
         */
        private Object cars;//参考数值
        /**
         * Object as well, null in the sample; a string stored here still comes back as Object from
         * getEmail and needs a cast.
         */
        private Object email;//邮箱
        /**
         * Primitive int, so a missing id reads as 0 rather than null.
         */
        private int id;//用户id
        private Object identityCard;//身份证号
        /**
         * Object like cars and email; null in the sample, so no concrete type is fixed by this
         * class.
         */
        private Object level;//等级
        /**
         * The sample holds an empty string here, so code that loads the path must treat "" as well
         * as null as no image.
         */
        private String logo;//头像路径
        private long modifyTime;//资料修改时间
        /**
         * A double, so arithmetic on it inherits binary rounding; for example 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double money;//金额
        /**
         * Empty in the sample, so an empty string and null are both possible values callers must
         * handle.
         */
        private String name;//昵称
        private String password;//密码
        /**
         * Object, null in the sample, like the other Object-typed fields of this class.
         */
        private Object payPassword;//支付密码
        private String phoneNum;//手机号
        /**
         * A long for the same range reason as birthday and modifyTime.
         */
        private long registTime;//注册时间
        /**
         * Filled from a nested object rather than a scalar, so getSex may return null and its
         * values are reached only through SexBean getters.
         */
        private SexBean sex;//性别
        /**
         * Shares its name with the outer int status but holds a StatusBean object; code reading
         * status must pick the right level.
         */
        private StatusBean status;//当前用户状态
        private Object userCode;//参考数值
        /**
         * Null until set; a null list and an empty list are different cases for code that iterates
         * it.
         */
        private List<ResourcesBean> resources;//用户拥有权限

        public String getAddress() {
            return address;
        }

        public long getBirthday() {
            return birthday;
        }

        /**
         * Returns the stored Object unchanged; no cast or conversion is attempted here.
         */
        public Object getCars() {
            return cars;
        }

        public Object getEmail() {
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

        public String getLogo() {
            return logo;
        }

        public long getModifyTime() {
            return modifyTime;
        }

        public double getMoney() {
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

        public long getRegistTime() {
            return registTime;
        }

        /**
         * Returns null until setSex is called.
         */
        public SexBean getSex() {
            return sex;
        }

        /**
         * Returns the StatusBean object, whereas the outer SanFangBean.getStatus returns the int
         * code.
         */
        public StatusBean getStatus() {
            return status;
        }

        public Object getUserCode() {
            return userCode;
        }

        /**
         * Returns the stored list reference itself, so changes made through it are seen by this
         * DataBean.
         */
        public List<ResourcesBean> getResources() {
            return resources;
        }

        /**
         * Stores the given reference without copying, so later changes to the caller's list show
         * up here too.
         */
        public void setResources(List<ResourcesBean> resources) {
            this.resources = resources;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthday(long birthday) {
            this.birthday = birthday;
        }

        public void setCars(Object cars) {
            this.cars = cars;
        }

        public void setEmail(Object email) {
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

        public void setPayPassword(Object payPassword) {
            this.payPassword = payPassword;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public void setRegistTime(long registTime) {
            this.registTime = registTime;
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
         * Has the same eight fields as StatusBean, RoleBean and StatusBeanX, but is a separate
         * type, so an instance cannot be passed where one of those is expected.
         */
        public static class SexBean {
            /**
             * createTime : 1470711231000
             * description : 男性
             * dictCode : null
             * itemCode : male
             * modifyTime : 1494678646000
             * name : 男性
             * sequence : 1
             * status : 0
             */

            private long createTime;
            private String description;
            /**
             * Object because the sample value is null; getDictCode hands back whatever was stored.
             */
            private Object dictCode;
            private String itemCode;
            /**
             * createTime and modifyTime are long, since the sample values exceed the int range.
             */
            private long modifyTime;
            private String name;
            /**
             * A String in this class, matching the quoted value in the sample, while
             * ResourcesBean.sequence is an int matching an unquoted one.
             */
            private String sequence;
            /**
             * An int status inside the nested object, separate from both the outer response status
             * and DataBean.status.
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
         * Type of DataBean.status; field for field the same as SexBean, and only getters and
         * setters act on it.
         */
        public static class StatusBean {
            /**
             * createTime : 1470711231000
             * description : 普通用户体
             * dictCode : null
             * itemCode : normal
             * modifyTime : 1494843923000
             * name : 该用户可正常使用系统
             * sequence : 1
             * status : 0
             */

            private long createTime;
            private String description;
            /**
             * Object for the same reason as SexBean.dictCode: the sample value is null.
             */
            private Object dictCode;
            private String itemCode;
            private long modifyTime;
            private String name;
            /**
             * String here, unlike the int sequence in ResourcesBean.
             */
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

        /**
         * One entry of the resources list; besides its own scalar fields it nests a RoleBean and a
         * StatusBeanX, each null until set.
         */
        public static class ResourcesBean {
            /**
             * code : a_basic
             * createTime : 1490660200000
             * id : 3
             * modifyTime : 1494341669000
             * name : 基本页面
             * remark : 基本资源
             * role : {"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"user","modifyTime":1494678601000,"name":"普通用户","sequence":"1","status":0}
             * sequence : 1
             * status : {"createTime":1470711231000,"description":"普通用户体","dictCode":null,"itemCode":"normal","modifyTime":1494843923000,"name":"该用户可正常使用系统","sequence":"1","status":0}
             * url : /a_basic
             */

            private String code;
            /**
             * Time fields are long for the same range reason as in DataBean.
             */
            private long createTime;
            private int id;
            private long modifyTime;
            private String name;
            private String remark;
            private RoleBean role;
            /**
             * An int here, unlike the String sequence in the nested dictionary-style types; the
             * sample writes it unquoted at this level.
             */
            private int sequence;
            /**
             * StatusBeanX rather than StatusBean: a distinct class with the same fields, so values
             * cannot move between the two levels without copying field by field.
             */
            private StatusBeanX status;
            /**
             * Stored exactly as given; the sample value starts with a slash.
             */
            private String url;

            public String getCode() {
                return code;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public long getModifyTime() {
                return modifyTime;
            }

            public String getName() {
                return name;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Returns null until setRole is called; role and status are separate objects even when
             * their field values match.
             */
            public RoleBean getRole() {
                return role;
            }

            public int getSequence() {
                return sequence;
            }

            /**
             * Returns a StatusBeanX, not DataBean's StatusBean, although both getters are named
             * getStatus.
             */
            public StatusBeanX getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setModifyTime(long modifyTime) {
                this.modifyTime = modifyTime;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRole(RoleBean role) {
                this.role = role;
            }

            public void setSequence(int sequence) {
                this.sequence = sequence;
            }

            public void setStatus(StatusBeanX status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Role attached to one resource entry; same field layout as the other dictionary-style
             * types.
             */
            public static class RoleBean {
                /**
                 * createTime : 1470711231000
                 * description : 普通用户体
                 * dictCode : null
                 * itemCode : user
                 * modifyTime : 1494678601000
                 * name : 普通用户
                 * sequence : 1
                 * status : 0
                 */

                private long createTime;
                private String description;
                private Object dictCode;
                private String itemCode;
                private long modifyTime;
                private String name;
                /**
                 * A String like the other dictionary-style sequence fields, not the int of the
                 * enclosing ResourcesBean.
                 */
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

            /**
             * Status attached to one resource entry; field for field the same as
             * DataBean.StatusBean, yet a separate type.
             */
            public static class StatusBeanX {
                /**
                 * createTime : 1470711231000
                 * description : 普通用户体
                 * dictCode : null
                 * itemCode : normal
                 * modifyTime : 1494843923000
                 * name : 该用户可正常使用系统
                 * sequence : 1
                 * status : 0
                 */

                private long createTime;
                private String description;
                /**
                 * Object because the sample value is null; getDictCode returns it uncast.
                 */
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
