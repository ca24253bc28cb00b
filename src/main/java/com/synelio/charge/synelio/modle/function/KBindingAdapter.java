/*
 * Binding adapters that data binding calls from layout attributes. Four of them load images with
 * Glide, and one builds price text with SpannableStringUtil and sets it on a TextView. Which
 * ImageView adapter runs depends on the attributes the layout sets: "url" alone, "url" with
 * "error", and "url" with "holder" and "error" each reach a different method.
 */
package com.synelio.charge.synelio.modle.function;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dylanc.longan.ResouresKt;
import com.synelio.charge.synelio.R;
import com.libs.utils.dataUtil.SpannableStringUtil;
import com.libs.utils.dataUtil.date.DateUtil;
import com.xuexiang.xutil.XUtil;

public class KBindingAdapter {

    @BindingAdapter("headUrl")
    public static void loadHeadImage(ImageView view, String headUrl) {
        // The address is built from DbUtils.getBean(). When logged in, it loads the static host
        // path plus getLogo() with DateUtil.getM() appended as a query; otherwise it loads an
        // empty string, and def_user is set as the circle-cropped error drawable.
        Glide.with(XUtil.h())
                .load(DbUtils.getBean().isLogin()? "https://static.evcharge.example:9106/"+DbUtils.getBean().getLogo()+"?"+ DateUtil.getM():"")
                .apply(RequestOptions.circleCropTransform().circleCrop().error(R.drawable.def_user))
                .into(view);
    }
    @BindingAdapter("url")
    public static void loadStationImage(ImageView view, String headUrl) {
        // def_station serves as both the placeholder and the error image.
        Glide.with(XUtil.h())
                .load(headUrl)
                .apply(RequestOptions.errorOf(R.drawable.def_station).placeholder(R.drawable.def_station))
                .into(view);
    }

    @BindingAdapter({"isBuilding", "currentPrice", "storePrice"})
    public static void setMoney(TextView view, Boolean isBuilding, String currentPrice, String storePrice) {
        // isBuilding is unboxed here, so a null value throws NullPointerException; true shows a
        // dash price with no numbers.
        if(isBuilding){
            SpannableStringUtil.getBuilder("")
                    .addString("¥ - -").setSize(20).setTextColor(ResouresKt.n("#FF961E"))
                    .addString(" / 度").setSize(14).setTextColor(ResouresKt.n("#666666"))
                    .addString("   包含服务费     ").setSize(11).setTextColor(ResouresKt.n("#999999"))
                    .addToTextView(view);
        }else {
            // The "--" test runs first, so that value never reaches parseDouble, but any other
            // non-numeric currentPrice still throws NumberFormatException. Example: current "1.20"
            // with store "0.80" gives no=false; current "0.80" with store "0.80" gives no=true.
            boolean no = currentPrice.equals("--") || currentPrice.equals(storePrice) || Double.parseDouble(currentPrice) == 0;
            // storePrice is shown large after the ¥ sign, and currentPrice follows struck through
            // only when no is false; otherwise an empty string takes its place.
            SpannableStringUtil.getBuilder("¥")
                    .setSize(13).setTextColor(ResouresKt.n("#FF7C46"))
                    .addString(storePrice)
                    .setSize(15).setTextColor(ResouresKt.n("#FF7C46"))
                    .addString(" /度  ").setSize(10).setTextColor(ResouresKt.n("#FF7C46"))
                    .addString(no?"":("¥"+currentPrice+"/度")).setSize(11).setTextColor(ResouresKt.n("#a1a1a1")).setStrikethrough()
                    .addString("  包含服务费").setSize(10).setTextColor(ResouresKt.n("#a1a1a1"))
                    .addToTextView(view);}
    }

    /**
     * One drawable serves as both placeholder and error; this overload and the next get Glide from
     * the view's own context.
     */
    @BindingAdapter({"url", "error"})
    public static void loadImage(ImageView imageView, String url, Drawable defDrawable) {
        Glide.with(imageView.getContext()).load(url).placeholder(defDrawable).error(defDrawable).into(imageView);
    }

    @BindingAdapter({"url", "holder", "error"})
    public static void loadImage(ImageView imageView, String url, Drawable holder, Drawable error) {
        Glide.with(imageView.getContext()).load(url).placeholder(holder).error(error).into(imageView);

    }
}
