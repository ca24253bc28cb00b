/*
 * Persists data through SPFUtil: generic maps as Gson JSON strings under a key, and one
 * SpfUserInfoBean under "user_info". putMap and getMap form a write/read pair, but putMap with a
 * null map deletes instead, either the whole "changing_list" entry or one key inside the map
 * stored there. User info is edited through a Builder, which loads the stored bean or creates and
 * saves a default. Its setters change only the in-memory bean, and save() writes it back.
 */
package com.synelio.charge.synelio.modle.function;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mo.lib.utils.data.StringKt;
import com.synelio.charge.synelio.modle.bean.NoMemberBean2;
import com.synelio.charge.synelio.modle.beankt.ChargeChatBean;
import com.libs.utils.dataUtil.CacheUtils.SPFUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.xuexiang.xutil.net.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpfModle {
    /**
     * Created eagerly; build() is the only instance method, reached through instance or
     * getInstance().
     */
    public static final SpfModle instance = new SpfModle();
    public static SpfModle getInstance() {
        return instance;
    }


    /**
     * 以 JSON 保存 map；map 为 null 时删除整个充电列表，或删除充电列表中 key 对应的一项
     *
     * @param key
     * @param map
     * @return
     */
    public static <K, V> boolean putMap(String key, Map<K, V> map) {
        boolean flag = true;
        if (map == null) {
            try {
                // A null key throws here, inside the try, so the error is printed and the method
                // still returns true.
                if(key.equals("changing_list")) SPFUtil.remove(key);
                else {
                    // Any other key names one entry inside the stored "changing_list" map, and
                    // that map is rewritten only when it exists and holds the key.
                    HashMap<String, ChargeChatBean> old = getMap("changing_list",
                            ChargeChatBean.class);
                    if (old != null) if (old.get(key) != null) {
                        old.remove(key);
                        SPFUtil.putString("changing_list", new Gson().toJson(old));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The delete path returns true whether or not anything was removed or an error
            // occurred.
            return true;
        }
        try {
            Gson gson = new Gson();
            SPFUtil.putString(key, gson.toJson(map));
        } catch (Exception e) {
            // Only a failure while serializing or storing makes the result false.
            flag = false;
            e.printStackTrace();
        }

        return flag;
    }

    /**
     * 读取以 JSON 保存的 map，值按 clazz 解析
     *
     * @param key
     * @param clazz
     * @return
     */
    public static <V> HashMap<String, V> getMap(String key, Class<V> clazz) {
        String mapStr = SPFUtil.getString(key);
        // A missing or empty entry yields null rather than an empty map, so callers must check for
        // null, as putMap does.
        if (StringKt.isEmpty(mapStr)) {
            return null;
        }
        HashMap<String, V> mapFieldList = new HashMap<>();
        Gson gson = new Gson();
        for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(mapStr).getAsJsonObject()
                .entrySet()) {
            // Every value must be a JSON object: a primitive or array fails the cast, and bad JSON
            // fails in the parser, and neither is caught here. Example: a stored
            // {"a":{...},"b":{...}} gives keys a and b, each parsed as clazz.
            mapFieldList.put(entry.getKey(), gson.fromJson((JsonObject) entry.getValue(), clazz));
        }
        return mapFieldList;
    }

    public static SpfUserInfoBean getUserInf() {
        SpfUserInfoBean _bean = SPFUtil.getBean("user_info");
        // With nothing stored, a default bean is created and saved at once, so later reads find
        // it.
        if (_bean == null) {
            _bean = new SpfUserInfoBean();
            putUserInfo(_bean);
        }
        return _bean;
    }
    private static void putUserInfo(SpfUserInfoBean bean) {
        // A null is replaced by defaults, so "user_info" is never written as null.
        if (bean == null) bean = new SpfUserInfoBean();
        SPFUtil.putBean("user_info", bean);

    }


    public Builder build() {
        return new Builder();
    }


    public static class Builder {

        private SpfUserInfoBean bean;

        public Builder() {
            // Loads the stored bean, or a freshly saved default; the setters below change only
            // this object until save() is called.
            bean = getUserInf();
        }

        public SpfUserInfoBean getBean() {
            return bean;
        }

        public void save() {
            SpfModle.putUserInfo(bean);
        }


        public Builder setBean(SpfUserInfoBean bean) {
            // Null becomes a default bean, which save() would then write over the stored one.
            if (bean == null) bean = new SpfUserInfoBean();
            this.bean = bean;
            return this;
        }

        public Builder setThirdLoginKey(String thirdLoginKey) {
            bean.setThirdLoginKey(thirdLoginKey);
            return this;
        }

        public Builder setThirdLoginType(String thirdLoginType) {
            bean.setThirdLoginType(thirdLoginType);
            return this;
        }


        public Builder setUnMemberInvoice(Boolean unMemberInvoice) {
            bean.setUnMemberInvoice(unMemberInvoice);
            // unMemberInvoice is unboxed, so null throws; false also resets the expiry to 0 and
            // the header list to "".
            if (!unMemberInvoice) {
                bean.setUnMumberInvoiceTime(0L);
                bean.setUnMumberInvoiceList("");
            }

            return this;
        }

        public Builder setUnMumberInvoiceList(NoMemberBean2 unMumberInvoiceList) {
            if (unMumberInvoiceList != null) {
                List<NoMemberBean2> invoiceList;
                // getUnMumberInvoiceListBean returns null for an empty or unreadable list, so in
                // either case the stored list becomes just the new item; a null argument changes
                // nothing.
                if (bean.getUnMumberInvoiceListBean() == null) {
                    invoiceList = new ArrayList<>();

                } else invoiceList = bean.getUnMumberInvoiceListBean();
                invoiceList.add(unMumberInvoiceList);
                bean.setUnMumberInvoiceList(JsonUtil.e(invoiceList));
            }

            return this;
        }

        public Builder setUnMumberInvoiceTime(int minutes) {
            // 0 stores 0, the same value that turning invoicing off sets; otherwise minutes is
            // added to DateUtil.getM() unscaled, so 30 stores getM() plus 30.
            bean.setUnMumberInvoiceTime(minutes == 0 ? 0L : DateUtil.getM() + minutes);

            return this;
        }


    }


}
