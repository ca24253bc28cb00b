/*
 * Orders a list of CityBean objects in place for a city picker, using one of three comparators,
 * and returns the same list it was given. The first two share one priority scheme: names
 * containing "定位" come first, then names containing "热门", while names containing "@" or "#" sink
 * to the end, and only the remaining ties are decided by pinyin. The first reads a pinyin string
 * stored on each bean, and the second builds pinyin from the city name on every comparison. The
 * third ignores the priority markers and compares names character by character by the first pinyin
 * reading of each character.
 */
package com.synelio.charge.synelio.activity.search;

import com.mo.lib.utils.KLog;
import com.synelio.charge.synelio.modle.beankt.CityBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

public class SortUtli {
    /**
     * 城市排序：定位、热门在前，含@、#的在后，其余按拼音
     */
    public static List<CityBean> CitySort(List<CityBean> newcarBeanList) {
        // Collections.sort is a stable merge sort, so beans that compare equal keep their input
        // order.
        Collections.sort(newcarBeanList, new Comparator<CityBean>() {

            @Override
            public int compare(CityBean lhs, CityBean rhs) {
                // Each marker rule fires only when exactly one side holds the marker; when both or
                // neither do, the next rule decides. For example, "定位城市" against "北京" returns -1
                // here.
                if (lhs.getCityName().contains("定位") && !rhs.getCityName().contains("定位")){
                    return -1;
                }
                if (rhs.getCityName().contains("定位") && !lhs.getCityName().contains("定位")){
                    return 1;
                }
                if (lhs.getCityName().contains("热门") && !rhs.getCityName().contains("热门")){
                    return -1;
                }
                if (rhs.getCityName().contains("热门") && !lhs.getCityName().contains("热门")){
                    return 1;
                }
                // The "@" rule runs before the "#" rule, so "@A" against "#B" returns 1 and names
                // holding "@" land after names holding only "#".
                if (lhs.getCityName().contains("@") && !rhs.getCityName().contains("@")){
                    return 1;
                }
                if (rhs.getCityName().contains("@") && !lhs.getCityName().contains("@")){
                    return -1;
                }
                if (lhs.getCityName().contains("#") && !rhs.getCityName().contains("#")){
                    return 1;
                }
                if (rhs.getCityName().contains("#") && !lhs.getCityName().contains("#")){
                    return -1;
                }
                // Equal pinyin falls back to the raw name, so two cities with the same reading
                // still get a fixed order.
                if (lhs.getPinyin().equals(rhs.getPinyin())){
                    return lhs.getCityName().compareTo(rhs.getCityName());
                }
                return  lhs.getPinyin().compareTo(rhs.getPinyin());
            }
        });
        // The caller's list is reordered itself; the return value is that same list.
        return  newcarBeanList;
    }


    public static List<CityBean> CitySort2(List<CityBean> newcarBeanList) {
        // One output format object is made per call and shared by every comparison in this sort.
        HanyuPinyinOutputFormat pinyinOutputFormat = new HanyuPinyinOutputFormat();

        Collections.sort(newcarBeanList, new Comparator<CityBean>() {


            @Override
            public int compare(CityBean lhs, CityBean rhs) {
                if (lhs.getCityName().contains("定位") && !rhs.getCityName().contains("定位")){
                    return -1;
                }
                if (rhs.getCityName().contains("定位") && !lhs.getCityName().contains("定位")){
                    return 1;
                }
                if (lhs.getCityName().contains("热门") && !rhs.getCityName().contains("热门")){
                    return -1;
                }
                if (rhs.getCityName().contains("热门") && !lhs.getCityName().contains("热门")){
                    return 1;
                }
                if (lhs.getCityName().contains("@") && !rhs.getCityName().contains("@")){
                    return 1;
                }
                if (rhs.getCityName().contains("@") && !lhs.getCityName().contains("@")){
                    return -1;
                }
                if (lhs.getCityName().contains("#") && !rhs.getCityName().contains("#")){
                    return 1;
                }
                if (rhs.getCityName().contains("#") && !lhs.getCityName().contains("#")){
                    return -1;
                }
                String lpinyin = null;
                String rpinyin = null;
                try {
                    // The " " separator goes between the syllables, and the true flag keeps
                    // characters with no pinyin, such as Latin letters, in the string.
                    lpinyin = PinyinHelper.toHanYuPinyinString(lhs.getCityName(), pinyinOutputFormat, " ", true);
                    rpinyin = PinyinHelper.toHanYuPinyinString(rhs.getCityName(), pinyinOutputFormat, " ", true);
                } catch (Exception e) {
                    // A conversion failure is only logged, and the comparison then goes on.
                    KLog.INSTANCE.i(Objects.requireNonNull(e.getMessage()));
                }
                return lpinyin.compareTo(rpinyin);
            }

        });
        return  newcarBeanList;
    }

    public static List<CityBean> CitySort3(List<CityBean> newcarBeanList) {

        Collections.sort(newcarBeanList, new Comparator<CityBean>() {
            @Override
            public int compare(final CityBean lhs, final CityBean rhs) {
                String lname = lhs.getCityName();
                String rname = rhs.getCityName();
                // 逐字比较，不同的字按拼音比较
                for (int i = 0; i < lname.length() && i < rname.length(); i++) {
                    char lchar = lname.charAt(i);
                    char rchar = rname.charAt(i);
                    if (Character.isSupplementaryCodePoint(lchar) || Character.isSupplementaryCodePoint(rchar)) {
                        i++;
                    }
                    // Identical characters are skipped, so only the first differing position
                    // decides the order.
                    if (lchar != rchar) {
                        if (Character.isSupplementaryCodePoint(lchar) || Character.isSupplementaryCodePoint(rchar)) {
                            return lchar - rchar;
                        }
                        // pinyin4j returns null for characters with no Han reading; otherwise only
                        // the first reading, with its tone digit, is used.
                        String[] lpinyins = PinyinHelper.toHanyuPinyinStringArray(lchar);
                        String rpinyin = null;
                        String lpinyin;
                        if (lpinyins == null) {
                            lpinyin = null;
                        } else {
                            lpinyin = PinyinHelper.toHanyuPinyinStringArray(lchar)[0];
                        }
                        if (PinyinHelper.toHanyuPinyinStringArray(rchar) != null) {
                            rpinyin = PinyinHelper.toHanyuPinyinStringArray(rchar)[0];
                        }
                        // 非汉字按字符编码比较
                        if (lpinyin == null || rpinyin == null) {
                            return lchar - rchar;
                        }
                        // Characters whose first readings match, such as homophones, do not decide
                        // the order, and the loop moves on. For example, "北京" against "北海"
                        // compares "jing1" with "hai3", so "北海" sorts first.
                        if (!lpinyin.equals(rpinyin)) {
                            return lpinyin.compareTo(rpinyin);
                        }
                    }
                }
                // When one name is a prefix of the other, the shorter name sorts first; equal
                // lengths give 0.
                return lname.length() - rname.length();
            }
        });

        return  newcarBeanList;
    }


}
