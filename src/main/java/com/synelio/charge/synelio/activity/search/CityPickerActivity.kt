/*
 * Runs a city picker screen: a full, letter-indexed list of cities with a locate row and a
 * hot-city row at its head, plus a search box that swaps that list for a filtered result list. The
 * list is built once by getData2 into cityList and bound by a multi-type adapter whose item types
 * 0, 1 and 2 map to the locate, hot and plain city layouts. Hot cities arrive from selectHotCity
 * into hotList, which the hot row's adapter is handed when that row is bound, and the side letter
 * bar scrolls the full list to the first row carrying a letter. Row taps go to click objects that
 * receive this activity, and the current location is requested through a permission helper and
 * shown in the locate row.
 */
package com.synelio.charge.synelio.activity.search

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import com.amap.api.location.AMapLocationClient
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeSearch
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dylanc.longan.b
import com.dylanc.longan.x
import com.mo.lib.utils.setClick
import com.mo.lib.utils.data.getPYFirstLetter
import com.mo.lib.utils.data.isEmpty
import com.mo.lib.utils.data.lowerFirstLetter
import com.mo.lib.view.recyclerview.KRecyclerView
import com.mo.lib.view.recyclerview.goToPosition
import com.mo.lib.view.recyclerview.layoutG
import com.mo.lib.view.sideletter.SideLetterBar
import com.synelio.charge.synelio.R
import com.synelio.charge.synelio.databinding.CpActivityCityList2Binding
import com.synelio.charge.synelio.modle.base.BaseActivityLd
import com.synelio.charge.synelio.modle.beankt.BaseBean
import com.synelio.charge.synelio.modle.beankt.CityBean
import com.synelio.charge.synelio.modle.gao_de.GdConstant
import com.synelio.charge.synelio.modle.https.KNetCallback
import com.synelio.charge.synelio.modle.https.selectHotCity
import com.synelio.charge.synelio.modle.utils.requstLoctiomPermissions2

import okhttp3.Call

/**
 * All setup lives in initData, an override from BaseActivityLd that reaches the views through
 * viewBinding; the only teardown is onDestroy releasing whatever is stored in actionLoction.
 */
class CityPickerActivity : BaseActivityLd<CpActivityCityList2Binding>() {

    /**
     * Assigned only when the hot row (item type 1) is bound, so it stays null until that row is
     * first shown, and each rebind replaces it with a new adapter; onSuccess uses ?. and skips its
     * refresh while it is null.
     */
    var hotAdapter: BaseQuickAdapter<CityBean, BaseViewHolder>? = null
    /**
     * Built by getData2 while the instance is being constructed, so it already holds data when
     * initData runs; this same instance backs the full-list adapter and is read by position in the
     * letter-header check.
     */
    val cityList: MutableList<CityBean> = getData2()
    /**
     * Shared between the hot-city request and the hot row's adapter: onSuccess clears and refills
     * this same instance rather than replacing it, so an adapter that was handed it keeps pointing
     * at the current contents.
     */
    val hotList = arrayListOf<CityBean>()
    /**
     * Only read here in onDestroy, which stops and then releases whatever client has been stored
     * in it; the ?. calls do nothing while it is null.
     */
    var actionLoction: AMapLocationClient? = null

    /**
     * Builds the full list from a fixed sequence of names, with two marker entries ahead of the
     * cities, and returns it after passing it through SortUtli.CitySort. Each call creates new
     * CityBean objects, so search and letter lookups that call it again work on a fresh list
     * rather than on cityList. The letter bar jumps to positions 0 and 1 for the two markers and
     * the header check treats position 2 as the first city row, so the returned order must keep
     * both markers at the head.
     */
    private fun getData2(): MutableList<CityBean> {
        val list = arrayListOf<CityBean>()
        // Locate marker; the letter bar's label of the same text scrolls the list to position 0.
        list.add(CityBean("定位"))
        // Hot marker; the letter bar's label of the same text scrolls the list to position 1.
        list.add(CityBean("热门"))
        list.add(CityBean("石家庄市"))
        list.add(CityBean("邯郸市"))
        list.add(CityBean("唐山市"))
        list.add(CityBean("保定市"))
        list.add(CityBean("秦皇岛市"))
        list.add(CityBean("邢台市"))
        list.add(CityBean("张家口市"))
        list.add(CityBean("承德市"))
        list.add(CityBean("衡水市"))
        list.add(CityBean("辛集市"))
        list.add(CityBean("晋州市"))
        list.add(CityBean("新乐市"))
        list.add(CityBean("遵化市"))
        list.add(CityBean("迁安市"))
        list.add(CityBean("霸州市"))
        list.add(CityBean("三河市"))
        list.add(CityBean("定州市"))
        list.add(CityBean("涿州市"))
        list.add(CityBean("安国市"))
        list.add(CityBean("高碑店市"))
        list.add(CityBean("泊头市"))
        list.add(CityBean("任丘市"))
        list.add(CityBean("黄骅市"))
        list.add(CityBean("河间市"))
        list.add(CityBean("冀州市"))
        list.add(CityBean("深州市"))
        list.add(CityBean("南宫市"))
        list.add(CityBean("沙河市"))
        list.add(CityBean("廊坊市"))
        list.add(CityBean("武安市"))
        list.add(CityBean("太原市"))
        list.add(CityBean("大同市"))
        list.add(CityBean("朔州市"))
        list.add(CityBean("阳泉市"))
        list.add(CityBean("长治市"))
        list.add(CityBean("晋城市"))
        list.add(CityBean("忻州市"))
        list.add(CityBean("吕梁市"))
        list.add(CityBean("晋中市"))
        list.add(CityBean("临汾市"))
        list.add(CityBean("运城市"))
        list.add(CityBean("古交市"))
        list.add(CityBean("潞城市"))
        list.add(CityBean("高平市"))
        list.add(CityBean("原平市"))
        list.add(CityBean("孝义市"))
        list.add(CityBean("汾阳市"))
        list.add(CityBean("介休市"))
        list.add(CityBean("侯马市"))
        list.add(CityBean("霍州市"))
        list.add(CityBean("永济市"))
        list.add(CityBean("河津市"))
        list.add(CityBean("呼和浩特市"))
        list.add(CityBean("包头市"))
        list.add(CityBean("乌海市"))
        list.add(CityBean("赤峰市"))
        list.add(CityBean("呼伦贝尔市"))
        list.add(CityBean("通辽市"))
        list.add(CityBean("乌兰察布市"))
        list.add(CityBean("鄂尔多斯市"))
        list.add(CityBean("巴彦淖尔市"))
        list.add(CityBean("满洲里市"))
        list.add(CityBean("扎兰屯市"))
        list.add(CityBean("牙克石市"))
        list.add(CityBean("根河市"))
        list.add(CityBean("额尔古纳市"))
        list.add(CityBean("乌兰浩特市"))
        list.add(CityBean("阿尔山市"))
        list.add(CityBean("霍林郭勒市"))
        list.add(CityBean("锡林浩特市"))
        list.add(CityBean("二连浩特市"))
        list.add(CityBean("丰镇市"))
        list.add(CityBean("沈阳市"))
        list.add(CityBean("大连市"))
        list.add(CityBean("朝阳市"))
        list.add(CityBean("阜新市"))
        list.add(CityBean("铁岭市"))
        list.add(CityBean("抚顺市"))
        list.add(CityBean("本溪市"))
        list.add(CityBean("辽阳市"))
        list.add(CityBean("鞍山市"))
        list.add(CityBean("丹东市"))
        list.add(CityBean("营口市"))
        list.add(CityBean("盘锦市"))
        list.add(CityBean("锦州市"))
        list.add(CityBean("葫芦岛市"))
        list.add(CityBean("新民市"))
        list.add(CityBean("瓦房店市"))
        list.add(CityBean("庄河市"))
        list.add(CityBean("北票市"))
        list.add(CityBean("凌源市"))
        list.add(CityBean("调兵山市"))
        list.add(CityBean("开原市"))
        list.add(CityBean("灯塔市"))
        list.add(CityBean("海城市"))
        list.add(CityBean("凤城市"))
        list.add(CityBean("东港市"))
        list.add(CityBean("大石桥市"))
        list.add(CityBean("盖州市"))
        list.add(CityBean("凌海市"))
        list.add(CityBean("北镇市"))
        list.add(CityBean("兴城市"))
        list.add(CityBean("长春市"))
        list.add(CityBean("吉林市"))
        list.add(CityBean("白城市"))
        list.add(CityBean("松原市"))
        list.add(CityBean("四平市"))
        list.add(CityBean("辽源市"))
        list.add(CityBean("通化市"))
        list.add(CityBean("白山市"))
        list.add(CityBean("德惠市"))
        list.add(CityBean("榆树市"))
        list.add(CityBean("磐石市"))
        list.add(CityBean("蛟河市"))
        list.add(CityBean("桦甸市"))
        list.add(CityBean("舒兰市"))
        list.add(CityBean("洮南市"))
        list.add(CityBean("大安市"))
        list.add(CityBean("双辽市"))
        list.add(CityBean("公主岭市"))
        list.add(CityBean("梅河口市"))
        list.add(CityBean("集安市"))
        list.add(CityBean("临江市"))
        list.add(CityBean("延吉市"))
        list.add(CityBean("图们市"))
        list.add(CityBean("敦化市"))
        list.add(CityBean("珲春市"))
        list.add(CityBean("龙井市"))
        list.add(CityBean("和龙市"))
        list.add(CityBean("扶余市"))
        list.add(CityBean("哈尔滨市"))
        list.add(CityBean("齐齐哈尔市"))
        list.add(CityBean("黑河市"))
        list.add(CityBean("大庆市"))
        list.add(CityBean("伊春市"))
        list.add(CityBean("鹤岗市"))
        list.add(CityBean("佳木斯市"))
        list.add(CityBean("双鸭山市"))
        list.add(CityBean("七台河市"))
        list.add(CityBean("鸡西市"))
        list.add(CityBean("牡丹江市"))
        list.add(CityBean("绥化市"))
        list.add(CityBean("尚志市"))
        list.add(CityBean("五常市"))
        list.add(CityBean("讷河市"))
        list.add(CityBean("北安市"))
        list.add(CityBean("五大连池市"))
        list.add(CityBean("铁力市"))
        list.add(CityBean("同江市"))
        list.add(CityBean("富锦市"))
        list.add(CityBean("虎林市"))
        list.add(CityBean("密山市"))
        list.add(CityBean("绥芬河市"))
        list.add(CityBean("海林市"))
        list.add(CityBean("宁安市"))
        list.add(CityBean("安达市"))
        list.add(CityBean("肇东市"))
        list.add(CityBean("海伦市"))
        list.add(CityBean("穆棱市"))
        list.add(CityBean("东宁市"))
        list.add(CityBean("抚远市"))
        list.add(CityBean("南京市"))
        list.add(CityBean("徐州市"))
        list.add(CityBean("连云港市"))
        list.add(CityBean("宿迁市"))
        list.add(CityBean("淮安市"))
        list.add(CityBean("盐城市"))
        list.add(CityBean("扬州市"))
        list.add(CityBean("泰州市"))
        list.add(CityBean("南通市"))
        list.add(CityBean("镇江市"))
        list.add(CityBean("常州市"))
        list.add(CityBean("无锡市"))
        list.add(CityBean("苏州市"))
        list.add(CityBean("常熟市"))
        list.add(CityBean("张家港市"))
        list.add(CityBean("太仓市"))
        list.add(CityBean("昆山市"))
        list.add(CityBean("江阴市"))
        list.add(CityBean("宜兴市"))
        list.add(CityBean("溧阳市"))
        list.add(CityBean("扬中市"))
        list.add(CityBean("句容市"))
        list.add(CityBean("丹阳市"))
        list.add(CityBean("如皋市"))
        list.add(CityBean("海门市"))
        list.add(CityBean("启东市"))
        list.add(CityBean("高邮市"))
        list.add(CityBean("仪征市"))
        list.add(CityBean("兴化市"))
        list.add(CityBean("泰兴市"))
        list.add(CityBean("靖江市"))
        list.add(CityBean("东台市"))
        list.add(CityBean("邳州市"))
        list.add(CityBean("新沂市"))
        list.add(CityBean("杭州市"))
        list.add(CityBean("宁波市"))
        list.add(CityBean("湖州市"))
        list.add(CityBean("嘉兴市"))
        list.add(CityBean("舟山市"))
        list.add(CityBean("绍兴市"))
        list.add(CityBean("衢州市"))
        list.add(CityBean("金华市"))
        list.add(CityBean("台州市"))
        list.add(CityBean("温州市"))
        list.add(CityBean("丽水市"))
        list.add(CityBean("临安市"))
        list.add(CityBean("建德市"))
        list.add(CityBean("慈溪市"))
        list.add(CityBean("余姚市"))
        list.add(CityBean("平湖市"))
        list.add(CityBean("海宁市"))
        list.add(CityBean("桐乡市"))
        list.add(CityBean("诸暨市"))
        list.add(CityBean("嵊州市"))
        list.add(CityBean("江山市"))
        list.add(CityBean("兰溪市"))
        list.add(CityBean("永康市"))
        list.add(CityBean("义乌市"))
        list.add(CityBean("东阳市"))
        list.add(CityBean("临海市"))
        list.add(CityBean("温岭市"))
        list.add(CityBean("瑞安市"))
        list.add(CityBean("乐清市"))
        list.add(CityBean("龙泉市"))
        list.add(CityBean("合肥市"))
        list.add(CityBean("芜湖市"))
        list.add(CityBean("蚌埠市"))
        list.add(CityBean("淮南市"))
        list.add(CityBean("马鞍山市"))
        list.add(CityBean("淮北市"))
        list.add(CityBean("铜陵市"))
        list.add(CityBean("安庆市"))
        list.add(CityBean("黄山市"))
        list.add(CityBean("滁州市"))
        list.add(CityBean("阜阳市"))
        list.add(CityBean("宿州市"))
        list.add(CityBean("六安市"))
        list.add(CityBean("亳州市"))
        list.add(CityBean("池州市"))
        list.add(CityBean("宣城市"))
        list.add(CityBean("巢湖市"))
        list.add(CityBean("桐城市"))
        list.add(CityBean("天长市"))
        list.add(CityBean("明光市"))
        list.add(CityBean("界首市"))
        list.add(CityBean("宁国市"))
        list.add(CityBean("厦门市"))
        list.add(CityBean("福州市"))
        list.add(CityBean("南平市"))
        list.add(CityBean("三明市"))
        list.add(CityBean("莆田市"))
        list.add(CityBean("泉州市"))
        list.add(CityBean("漳州市"))
        list.add(CityBean("龙岩市"))
        list.add(CityBean("宁德市"))
        list.add(CityBean("福清市"))
        list.add(CityBean("长乐市"))
        list.add(CityBean("邵武市"))
        list.add(CityBean("武夷山市"))
        list.add(CityBean("建瓯市"))
        list.add(CityBean("永安市"))
        list.add(CityBean("石狮市"))
        list.add(CityBean("晋江市"))
        list.add(CityBean("南安市"))
        list.add(CityBean("龙海市"))
        list.add(CityBean("漳平市"))
        list.add(CityBean("福安市"))
        list.add(CityBean("福鼎市"))
        list.add(CityBean("南昌市"))
        list.add(CityBean("九江市"))
        list.add(CityBean("景德镇市"))
        list.add(CityBean("鹰潭市"))
        list.add(CityBean("新余市"))
        list.add(CityBean("萍乡市"))
        list.add(CityBean("赣州市"))
        list.add(CityBean("上饶市"))
        list.add(CityBean("抚州市"))
        list.add(CityBean("宜春市"))
        list.add(CityBean("吉安市"))
        list.add(CityBean("瑞昌市"))
        list.add(CityBean("共青城市"))
        list.add(CityBean("乐平市"))
        list.add(CityBean("瑞金市"))
        list.add(CityBean("德兴市"))
        list.add(CityBean("丰城市"))
        list.add(CityBean("樟树市"))
        list.add(CityBean("高安市"))
        list.add(CityBean("井冈山市"))
        list.add(CityBean("贵溪市"))
        list.add(CityBean("济南市"))
        list.add(CityBean("青岛市"))
        list.add(CityBean("聊城市"))
        list.add(CityBean("德州市"))
        list.add(CityBean("东营市"))
        list.add(CityBean("淄博市"))
        list.add(CityBean("潍坊市"))
        list.add(CityBean("烟台市"))
        list.add(CityBean("威海市"))
        list.add(CityBean("日照市"))
        list.add(CityBean("临沂市"))
        list.add(CityBean("枣庄市"))
        list.add(CityBean("济宁市"))
        list.add(CityBean("泰安市"))
        list.add(CityBean("莱芜市"))
        list.add(CityBean("滨州市"))
        list.add(CityBean("菏泽市"))
        list.add(CityBean("胶州市"))
        list.add(CityBean("即墨市"))
        list.add(CityBean("平度市"))
        list.add(CityBean("莱西市"))
        list.add(CityBean("临清市"))
        list.add(CityBean("乐陵市"))
        list.add(CityBean("禹城市"))
        list.add(CityBean("安丘市"))
        list.add(CityBean("昌邑市"))
        list.add(CityBean("高密市"))
        list.add(CityBean("青州市"))
        list.add(CityBean("诸城市"))
        list.add(CityBean("寿光市"))
        list.add(CityBean("栖霞市"))
        list.add(CityBean("海阳市"))
        list.add(CityBean("龙口市"))
        list.add(CityBean("莱阳市"))
        list.add(CityBean("莱州市"))
        list.add(CityBean("蓬莱市"))
        list.add(CityBean("招远市"))
        list.add(CityBean("荣成市"))
        list.add(CityBean("乳山市"))
        list.add(CityBean("滕州市"))
        list.add(CityBean("曲阜市"))
        list.add(CityBean("邹城市"))
        list.add(CityBean("新泰市"))
        list.add(CityBean("肥城市"))
        list.add(CityBean("郑州市"))
        list.add(CityBean("开封市"))
        list.add(CityBean("洛阳市"))
        list.add(CityBean("平顶山市"))
        list.add(CityBean("安阳市"))
        list.add(CityBean("鹤壁市"))
        list.add(CityBean("新乡市"))
        list.add(CityBean("焦作市"))
        list.add(CityBean("濮阳市"))
        list.add(CityBean("许昌市"))
        list.add(CityBean("漯河市"))
        list.add(CityBean("三门峡市"))
        list.add(CityBean("南阳市"))
        list.add(CityBean("商丘市"))
        list.add(CityBean("周口市"))
        list.add(CityBean("驻马店市"))
        list.add(CityBean("信阳市"))
        list.add(CityBean("荥阳市"))
        list.add(CityBean("新郑市"))
        list.add(CityBean("登封市"))
        list.add(CityBean("新密市"))
        list.add(CityBean("偃师市"))
        list.add(CityBean("孟州市"))
        list.add(CityBean("沁阳市"))
        list.add(CityBean("卫辉市"))
        list.add(CityBean("辉县市"))
        list.add(CityBean("林州市"))
        list.add(CityBean("禹州市"))
        list.add(CityBean("长葛市"))
        list.add(CityBean("舞钢市"))
        list.add(CityBean("义马市"))
        list.add(CityBean("灵宝市"))
        list.add(CityBean("项城市"))
        list.add(CityBean("巩义市"))
        list.add(CityBean("邓州市"))
        list.add(CityBean("永城市"))
        list.add(CityBean("汝州市"))
        list.add(CityBean("济源市"))
        list.add(CityBean("武汉市"))
        list.add(CityBean("十堰市"))
        list.add(CityBean("襄阳市"))
        list.add(CityBean("荆门市"))
        list.add(CityBean("孝感市"))
        list.add(CityBean("黄冈市"))
        list.add(CityBean("鄂州市"))
        list.add(CityBean("黄石市"))
        list.add(CityBean("咸宁市"))
        list.add(CityBean("荆州市"))
        list.add(CityBean("宜昌市"))
        list.add(CityBean("随州市"))
        list.add(CityBean("丹江口市"))
        list.add(CityBean("老河口市"))
        list.add(CityBean("枣阳市"))
        list.add(CityBean("宜城市"))
        list.add(CityBean("钟祥市"))
        list.add(CityBean("汉川市"))
        list.add(CityBean("应城市"))
        list.add(CityBean("安陆市"))
        list.add(CityBean("广水市"))
        list.add(CityBean("麻城市"))
        list.add(CityBean("武穴市"))
        list.add(CityBean("大冶市"))
        list.add(CityBean("赤壁市"))
        list.add(CityBean("石首市"))
        list.add(CityBean("洪湖市"))
        list.add(CityBean("松滋市"))
        list.add(CityBean("宜都市"))
        list.add(CityBean("枝江市"))
        list.add(CityBean("当阳市"))
        list.add(CityBean("恩施市"))
        list.add(CityBean("利川市"))
        list.add(CityBean("仙桃市"))
        list.add(CityBean("天门市"))
        list.add(CityBean("潜江市"))
        list.add(CityBean("长沙市"))
        list.add(CityBean("衡阳市"))
        list.add(CityBean("张家界市"))
        list.add(CityBean("常德市"))
        list.add(CityBean("益阳市"))
        list.add(CityBean("岳阳市"))
        list.add(CityBean("株洲市"))
        list.add(CityBean("湘潭市"))
        list.add(CityBean("郴州市"))
        list.add(CityBean("永州市"))
        list.add(CityBean("邵阳市"))
        list.add(CityBean("怀化市"))
        list.add(CityBean("娄底市"))
        list.add(CityBean("耒阳市"))
        list.add(CityBean("常宁市"))
        list.add(CityBean("浏阳市"))
        list.add(CityBean("津市市"))
        list.add(CityBean("沅江市"))
        list.add(CityBean("汨罗市"))
        list.add(CityBean("临湘市"))
        list.add(CityBean("醴陵市"))
        list.add(CityBean("湘乡市"))
        list.add(CityBean("韶山市"))
        list.add(CityBean("资兴市"))
        list.add(CityBean("武冈市"))
        list.add(CityBean("洪江市"))
        list.add(CityBean("冷水江市"))
        list.add(CityBean("涟源市"))
        list.add(CityBean("吉首市"))
        list.add(CityBean("广州市"))
        list.add(CityBean("深圳市"))
        list.add(CityBean("清远市"))
        list.add(CityBean("韶关市"))
        list.add(CityBean("河源市"))
        list.add(CityBean("梅州市"))
        list.add(CityBean("潮州市"))
        list.add(CityBean("汕头市"))
        list.add(CityBean("揭阳市"))
        list.add(CityBean("汕尾市"))
        list.add(CityBean("惠州市"))
        list.add(CityBean("东莞市"))
        list.add(CityBean("珠海市"))
        list.add(CityBean("中山市"))
        list.add(CityBean("江门市"))
        list.add(CityBean("佛山市"))
        list.add(CityBean("肇庆市"))
        list.add(CityBean("云浮市"))
        list.add(CityBean("阳江市"))
        list.add(CityBean("茂名市"))
        list.add(CityBean("湛江市"))
        list.add(CityBean("英德市"))
        list.add(CityBean("连州市"))
        list.add(CityBean("乐昌市"))
        list.add(CityBean("南雄市"))
        list.add(CityBean("兴宁市"))
        list.add(CityBean("普宁市"))
        list.add(CityBean("陆丰市"))
        list.add(CityBean("恩平市"))
        list.add(CityBean("台山市"))
        list.add(CityBean("开平市"))
        list.add(CityBean("鹤山市"))
        list.add(CityBean("四会市"))
        list.add(CityBean("罗定市"))
        list.add(CityBean("阳春市"))
        list.add(CityBean("化州市"))
        list.add(CityBean("信宜市"))
        list.add(CityBean("高州市"))
        list.add(CityBean("吴川市"))
        list.add(CityBean("廉江市"))
        list.add(CityBean("雷州市"))
        list.add(CityBean("南宁市"))
        list.add(CityBean("桂林市"))
        list.add(CityBean("柳州市"))
        list.add(CityBean("梧州市"))
        list.add(CityBean("贵港市"))
        list.add(CityBean("玉林市"))
        list.add(CityBean("钦州市"))
        list.add(CityBean("北海市"))
        list.add(CityBean("防城港市"))
        list.add(CityBean("崇左市"))
        list.add(CityBean("百色市"))
        list.add(CityBean("河池市"))
        list.add(CityBean("来宾市"))
        list.add(CityBean("贺州市"))
        list.add(CityBean("岑溪市"))
        list.add(CityBean("桂平市"))
        list.add(CityBean("北流市"))
        list.add(CityBean("东兴市"))
        list.add(CityBean("凭祥市"))
        list.add(CityBean("宜州市"))
        list.add(CityBean("合山市"))
        list.add(CityBean("靖西市"))
        list.add(CityBean("海口市"))
        list.add(CityBean("三亚市"))
        list.add(CityBean("三沙市"))
        list.add(CityBean("儋州市"))
        list.add(CityBean("文昌市"))
        list.add(CityBean("琼海市"))
        list.add(CityBean("万宁市"))
        list.add(CityBean("东方市"))
        list.add(CityBean("五指山市"))
        list.add(CityBean("成都市"))
        list.add(CityBean("广元市"))
        list.add(CityBean("绵阳市"))
        list.add(CityBean("德阳市"))
        list.add(CityBean("南充市"))
        list.add(CityBean("广安市"))
        list.add(CityBean("遂宁市"))
        list.add(CityBean("内江市"))
        list.add(CityBean("乐山市"))
        list.add(CityBean("自贡市"))
        list.add(CityBean("泸州市"))
        list.add(CityBean("宜宾市"))
        list.add(CityBean("攀枝花市"))
        list.add(CityBean("巴中市"))
        list.add(CityBean("达州市"))
        list.add(CityBean("资阳市"))
        list.add(CityBean("眉山市"))
        list.add(CityBean("雅安市"))
        list.add(CityBean("崇州市"))
        list.add(CityBean("邛崃市"))
        list.add(CityBean("都江堰市"))
        list.add(CityBean("彭州市"))
        list.add(CityBean("江油市"))
        list.add(CityBean("什邡市"))
        list.add(CityBean("广汉市"))
        list.add(CityBean("绵竹市"))
        list.add(CityBean("阆中市"))
        list.add(CityBean("华蓥市"))
        list.add(CityBean("峨眉山市"))
        list.add(CityBean("万源市"))
        list.add(CityBean("简阳市"))
        list.add(CityBean("西昌市"))
        list.add(CityBean("康定市"))
        list.add(CityBean("马尔康市"))
        list.add(CityBean("贵阳市"))
        list.add(CityBean("六盘水市"))
        list.add(CityBean("遵义市"))
        list.add(CityBean("安顺市"))
        list.add(CityBean("毕节市"))
        list.add(CityBean("铜仁市"))
        list.add(CityBean("清镇市"))
        list.add(CityBean("赤水市"))
        list.add(CityBean("仁怀市"))
        list.add(CityBean("凯里市"))
        list.add(CityBean("都匀市"))
        list.add(CityBean("兴义市"))
        list.add(CityBean("福泉市"))
        list.add(CityBean("昆明市"))
        list.add(CityBean("曲靖市"))
        list.add(CityBean("玉溪市"))
        list.add(CityBean("丽江市"))
        list.add(CityBean("昭通市"))
        list.add(CityBean("普洱市"))
        list.add(CityBean("临沧市"))
        list.add(CityBean("保山市"))
        list.add(CityBean("安宁市"))
        list.add(CityBean("宣威市"))
        list.add(CityBean("芒市"))
        list.add(CityBean("瑞丽市"))
        list.add(CityBean("大理市"))
        list.add(CityBean("楚雄市"))
        list.add(CityBean("个旧市"))
        list.add(CityBean("开远市"))
        list.add(CityBean("蒙自市"))
        list.add(CityBean("弥勒市"))
        list.add(CityBean("景洪市"))
        list.add(CityBean("文山市"))
        list.add(CityBean("香格里拉市"))
        list.add(CityBean("腾冲市"))
        list.add(CityBean("西安市"))
        list.add(CityBean("延安市"))
        list.add(CityBean("铜川市"))
        list.add(CityBean("渭南市"))
        list.add(CityBean("咸阳市"))
        list.add(CityBean("宝鸡市"))
        list.add(CityBean("汉中市"))
        list.add(CityBean("榆林市"))
        list.add(CityBean("商洛市"))
        list.add(CityBean("安康市"))
        list.add(CityBean("韩城"))
        list.add(CityBean("华阴"))
        list.add(CityBean("兴平"))
        list.add(CityBean("兰州市"))
        list.add(CityBean("嘉峪关市"))
        list.add(CityBean("金昌市"))
        list.add(CityBean("白银市"))
        list.add(CityBean("天水市"))
        list.add(CityBean("酒泉市"))
        list.add(CityBean("张掖市"))
        list.add(CityBean("武威市"))
        list.add(CityBean("庆阳市"))
        list.add(CityBean("平凉市"))
        list.add(CityBean("定西市"))
        list.add(CityBean("陇南市"))
        list.add(CityBean("玉门市"))
        list.add(CityBean("敦煌市"))
        list.add(CityBean("临夏市"))
        list.add(CityBean("合作市"))
        list.add(CityBean("西宁市"))
        list.add(CityBean("海东市"))
        list.add(CityBean("格尔木市"))
        list.add(CityBean("德令哈市"))
        list.add(CityBean("玉树市"))
        list.add(CityBean("拉萨市"))
        list.add(CityBean("日喀则市"))
        list.add(CityBean("昌都市"))
        list.add(CityBean("林芝市"))
        list.add(CityBean("山南市"))
        list.add(CityBean("银川市"))
        list.add(CityBean("石嘴山市"))
        list.add(CityBean("吴忠市"))
        list.add(CityBean("中卫市"))
        list.add(CityBean("固原市"))
        list.add(CityBean("灵武市"))
        list.add(CityBean("青铜峡市"))
        list.add(CityBean("乌鲁木齐市"))
        list.add(CityBean("克拉玛依市"))
        list.add(CityBean("吐鲁番市"))
        list.add(CityBean("哈密市"))
        list.add(CityBean("喀什市"))
        list.add(CityBean("阿克苏市"))
        list.add(CityBean("和田市"))
        list.add(CityBean("阿图什市"))
        list.add(CityBean("阿拉山口市"))
        list.add(CityBean("博乐市"))
        list.add(CityBean("昌吉市"))
        list.add(CityBean("阜康市"))
        list.add(CityBean("库尔勒市"))
        list.add(CityBean("伊宁市"))
        list.add(CityBean("奎屯市"))
        list.add(CityBean("塔城市"))
        list.add(CityBean("乌苏市"))
        list.add(CityBean("阿勒泰市"))
        list.add(CityBean("霍尔果斯市"))
        list.add(CityBean("石河子市"))
        list.add(CityBean("阿拉尔市"))
        list.add(CityBean("图木舒克市"))
        list.add(CityBean("五家渠市"))
        list.add(CityBean("北屯市"))
        list.add(CityBean("铁门关市"))
        list.add(CityBean("双河市"))
        list.add(CityBean("可克达拉市"))
        list.add(CityBean("昆玉市"))
        list.add(CityBean("北京市"))
        list.add(CityBean("天津市"))
        list.add(CityBean("上海市"))
        list.add(CityBean("重庆市"))
        list.add(CityBean("香港特别行政区"))
        list.add(CityBean("澳门特别行政区"))
        // The order returned here is the order of cityList, so adapter positions, the header check
        // and the letter-bar jumps all depend on it.
        return SortUtli.CitySort(list)
    }

    /**
     * Returns, in list order, every entry of a freshly built getData2 list that matches cityName.
     * An entry matches when its cityName contains the query, when the string getPYFirstLetter
     * derives from its name contains the query, or when that string contains the query after
     * lowerFirstLetter; the tests are ORed, so any one suffices. An empty query would match every
     * entry, since contains("") is true for any string, which is why afterTextChanged only calls
     * this with non-empty text.
     */
    private fun getSeachCity(cityName: String): MutableList<CityBean> {
        val searList = arrayListOf<CityBean>()
        val cityList = getData2()
        cityList.forEachIndexed { index, CityBean ->
            if (CityBean.cityName.contains(cityName) || CityBean.cityName.getPYFirstLetter()
                    .contains(cityName) || CityBean.cityName.getPYFirstLetter()
                    .contains(cityName.lowerFirstLetter())
            )
                searList.add(cityList[index])
        }
        return searList
    }

    /**
     * Wires the screen in one pass: back arrow, search result list, search box listeners and both
     * clear controls, the full-list adapter, the hot-city request and the side letter bar.
     */
    override fun initData() {
        viewBinding.searchLayout.ivCpViewSearchBack.x(100)
        // finish() here sets no result of its own; the back arrow just closes the screen.
        viewBinding.searchLayout.ivCpViewSearchBack.setClick {
            finish()
        }
        // Flat adapter for search hits. Its data is replaced by setList only when a non-empty
        // query has hits; a query with no hits or a cleared field only hides the list and leaves
        // the old rows in the adapter.
        val resultAdapter =
            object :
                BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.cp_item_search_result_listview) {
                override fun convert(holder: BaseViewHolder, item: CityBean) {
                    val tvName = holder.getView<TextView>(R.id.tv_item_result_listview_name)
                    tvName.text = item.cityName
                    // A fresh ResultCityClick carrying this activity and the bound item is
                    // attached on every bind, so a recycled row always reports the city it
                    // currently shows.
                    tvName.setClick(block = ResultCityClick(this@CityPickerActivity, item))
                }
            }
        viewBinding.krvSearchResult.setAdapter(resultAdapter)
        // The text-style clear control shows only while the field has focus; both clear handlers
        // call clearFocus first, which hides it again through this listener.
        viewBinding.searchLayout.etSearch.setOnFocusChangeListener { v, hasFocus ->
            viewBinding.searchLayout.tvSearchClear.visibility = if (hasFocus) VISIBLE else GONE
        }
        // Only afterTextChanged does work; it sees the final text of every edit, including the
        // setText("") calls made by the clear controls.
        viewBinding.searchLayout.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // Switches between the two lists on each edit. Empty text hides both clear controls,
            // the empty view and the result list and brings back the full list. Non-empty text
            // hides the full list and searches: a query that no name matches leaves data empty, so
            // the empty view replaces the result list, while any hit shows the result list holding
            // just those entries.
            override fun afterTextChanged(s: Editable) {
                val query = s.toString()
                if (TextUtils.isEmpty(query)) {
                    viewBinding.searchLayout.ivSearchClear.visibility = GONE
                    viewBinding.searchLayout.tvSearchClear.visibility = GONE
                    viewBinding.viewEmpty.visibility = GONE
                    viewBinding.krvSearchResult.visibility = GONE
                    viewBinding.krvAllCity.visibility = VISIBLE
                } else {
                    viewBinding.searchLayout.ivSearchClear.visibility = VISIBLE
                    viewBinding.searchLayout.tvSearchClear.visibility = VISIBLE
                    viewBinding.krvSearchResult.visibility = VISIBLE
                    viewBinding.krvAllCity.visibility = GONE
                    // If the search throws, the stack trace is printed and the views stay as the
                    // lines above set them: result list shown, full list hidden, adapter data
                    // unchanged.
                    try {
                        val data = getSeachCity(query)
                        if (data.size == 0) {
                            viewBinding.viewEmpty.visibility = VISIBLE
                            viewBinding.krvSearchResult.visibility = GONE
                        } else {
                            viewBinding.viewEmpty.visibility = GONE
                            viewBinding.krvSearchResult.visibility = VISIBLE
                            // setList swaps in this new list, so rows from the previous query do
                            // not remain.
                            resultAdapter.setList(data)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        })
        // Clearing works through the listeners: clearFocus fires the focus listener, then
        // setText("") runs afterTextChanged with empty text, which restores the full list and
        // hides both clear controls; the hides that follow repeat part of that.
        viewBinding.searchLayout.ivSearchClear.setClick {
            viewBinding.searchLayout.etSearch.clearFocus()
            viewBinding.searchLayout.etSearch.setText("")
            viewBinding.searchLayout.ivSearchClear.visibility = GONE
            viewBinding.viewEmpty.visibility = GONE
            viewBinding.searchLayout.etSearch.b()
        }
        // Same sequence as the icon control, so either control leaves the screen in the same
        // state.
        viewBinding.searchLayout.tvSearchClear.setClick {
            viewBinding.searchLayout.etSearch.clearFocus()
            viewBinding.searchLayout.etSearch.setText("")
            viewBinding.searchLayout.tvSearchClear.visibility = GONE
            viewBinding.viewEmpty.visibility = GONE
            viewBinding.searchLayout.etSearch.b()
        }

        // Multi-type adapter over cityList; BaseMultiItemQuickAdapter picks the layout from each
        // item's item type, so the type a CityBean reports decides whether it is drawn as the
        // locate row, the hot grid or a city row.
        viewBinding.krvAllCity.setAdapter(object :
            BaseMultiItemQuickAdapter<CityBean, BaseViewHolder>(cityList) {
            init {
                // Type 0 is the locate row, 1 the hot-city grid and 2 a plain city row; convert
                // treats any type other than 0 and 1 as a city row.
                addItemType(0, R.layout.cp_view_locate_city);
                addItemType(1, R.layout.cp_view_hot_city2);
                addItemType(2, R.layout.cp_item_city_listview);
            }

            override fun convert(holder: BaseViewHolder, item: CityBean) {
                when (holder.itemViewType) {
                    0 -> {
                        val tvLocate = holder.getView<TextView>(R.id.tv_located_city)
                        val ivLocate = holder.getView<ImageView>(R.id.iv_located_city)
                        val chongxindingwei = holder.getView<TextView>(R.id.tv_chognxindingwei)
                        // Click objects are rebuilt on each bind and receive this row's views, so
                        // they act on whatever views are currently bound.
                        val locatedTextClick = LocateCityClick(this@CityPickerActivity, tvLocate)
                        tvLocate.setClick(block = locatedTextClick)
                        val relocateClick =
                            LocateNowClick(this@CityPickerActivity, tvLocate, ivLocate, chongxindingwei)
                        chongxindingwei.setClick(block = relocateClick)
                        // With nothing stored in GdConstant.CITY a location request starts,
                        // otherwise the stored name is shown. This runs on every bind, so a new
                        // request starts each time the row is rebound while CITY is still empty.
                        if (GdConstant.CITY.isEmpty()) getNowLoction(tvLocate, ivLocate, chongxindingwei)
                        else tvLocate.text = GdConstant.CITY
                    }

                    1 -> {
                        val krvHotCity = holder.getView<KRecyclerView>(R.id.krv_hot_city)
                        krvHotCity.layoutG(3)
                        // A new HotCityAdapter is made on every bind and stored in hotAdapter; it
                        // is handed the shared hotList, so hot cities loaded by onSuccess before
                        // this bind are already in the list it receives.
                        hotAdapter = object : HotCityAdapter(this@CityPickerActivity, hotList) {}
                        krvHotCity.setAdapter(hotAdapter)
                    }

                    else -> {
                        val tvTopc = holder.getView<TextView>(R.id.tv_item_city_listview_letter)
                        val tvCityName = holder.getView<TextView>(R.id.tv_item_city_listview_name)
                        // The letter header shows on the first city row and wherever topc differs
                        // from the previous entry's: with topc A, A, B at positions 2, 3 and 4 it
                        // appears at 2 and 4 only. The previous entry is read from cityList, the
                        // adapter's own list, so layoutPosition indexes it directly, and position
                        // 2 always shows its header whatever the hot marker at index 1 holds.
                        tvTopc.visibility =
                            if (holder.layoutPosition == 2 || item?.topc != cityList[holder.layoutPosition - 1]?.topc) VISIBLE else GONE
                        tvTopc.text = item?.topc
                        tvCityName.text = item?.cityName
                        // CityNameClick gets this activity and the bound item, rebuilt per bind
                        // like the other clicks.
                        tvCityName.setClick(block = CityNameClick(this@CityPickerActivity, item))
                    }
                }
            }
        })

        // Requests hot cities; the list sits two levels deep at result.data.data, and only the
        // success path is handled here.
        selectHotCity(object : KNetCallback<BaseBean<BaseBean<MutableList<CityBean>>>>() {
            override fun onSuccess(
                call: Call,
                result: BaseBean<BaseBean<MutableList<CityBean>>>
            ) {
                // Walk backwards so removals don't shift the indices still to be checked
                for (i in result.data.data.indices.reversed()) {
                    // Entries whose cityName isEmpty reports as empty are dropped before the list
                    // is stored.
                    if (isEmpty(result.data.data[i].cityName)) {
                        result.data.data.removeAt(i)
                    }
                }
                // Refilled in place with clear then addAll, so a second response replaces the
                // previous hot cities rather than appending to them.
                hotList.apply {
                    clear()
                    addAll(result.data.data)
                }
                // Refreshes the hot row's adapter if that row has been bound; otherwise hotList is
                // handed over when the adapter is created at bind time.
                hotAdapter?.setList(hotList)
            }
        })
        // 绘制右边字母索引
        viewBinding.sideLetterBar.setColor("#0025C2")
        // Maps a touched label to a scroll position: the two marker labels and A use fixed
        // positions 0, 1 and 2, and any other letter scans for the first entry whose topc equals
        // it.
        viewBinding.sideLetterBar.setOnLetterChangedListener(object :
            SideLetterBar.OnLetterChangedListener {
            override fun onLetterChanged(letter: String?) {
                when (letter) {
                    "定位" -> viewBinding.krvAllCity.goToPosition(0)
                    "热门" -> viewBinding.krvAllCity.goToPosition(1)
                    "A" -> viewBinding.krvAllCity.goToPosition(2)
                    else -> {
                        // Scans a fresh getData2 list rather than cityList and uses the index
                        // found as a position in the adapter's list, so this relies on getData2
                        // producing the same order on every call. A letter no entry carries leaves
                        // the list where it was, and a null letter matches only entries whose topc
                        // is null.
                        for ((index, value) in getData2().withIndex()) {
                            val sectionPosition = if (value.topc == letter) index else -1
                            //找到了就跳，找不到就找下一个
                            if (sectionPosition != -1) {
                                // Breaking at the first match picks the topmost row carrying that
                                // letter, which is the row showing its header.
                                viewBinding.krvAllCity.goToPosition(sectionPosition)
                                break
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * Forward-geocodes a place name: the text is trimmed of leading and trailing characters at or
     * below the space character, wrapped in a GeocodeQuery with "29" as its second argument and
     * sent asynchronously. The result goes to CityLocationListener, which is given the untrimmed
     * string and this activity; nothing is returned here.
     */
    fun getLoctionLon(coordiante: String) {
        val geocoderSearch = GeocodeSearch(this)
        geocoderSearch.setOnGeocodeSearchListener(CityLocationListener(coordiante, this))
        val name: String = coordiante.trim { it <= ' ' }
        val geocodeQuery = GeocodeQuery(name, "29")
        geocoderSearch.getFromLocationNameAsyn(geocodeQuery)
    }

    /**
     * Puts the locate row into its in-progress state, then asks for location permission and passes
     * LocatedCityCallback the same views so it can fill in the result. tvLocate and ivLocate may
     * be null and are skipped through ?., while chongxindingwei is required.
     */
    fun getNowLoction(
        tvLocate: TextView?,
        ivLocate: ImageView?,
        chongxindingwei: TextView
    ) {
        // 360000 degrees is 1000 full turns, so the icon keeps spinning while the request is
        // pending. LocatedCityCallback stops it when the city name arrives.
        ivLocate?.animate()?.rotation(360000F)?.start()
        // Both texts show the same in-progress string until LocatedCityCallback replaces them.
        chongxindingwei.text = "定位中..."
        tvLocate?.text = "定位中..."
        // The located city name arrives as text; an empty text (partial grant) shows the failure.
        requstLoctiomPermissions2(
            this@CityPickerActivity,
            null,
            LocatedCityCallback(tvLocate, chongxindingwei, ivLocate)
        )
    }

    /**
     * super.onDestroy runs first, then a stored location client is stopped before it is destroyed;
     * both calls are skipped when actionLoction is null.
     */
    override fun onDestroy() {
        super.onDestroy()
        actionLoction?.stopLocation()
        actionLoction?.onDestroy()
    }
}
