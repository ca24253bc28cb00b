/*
 * Builds a BaseQuickAdapter that renders station label tags, each as a TextView whose text colour
 * and tinted background come from the same label colour value.
 */
package com.synelio.charge.synelio.modle;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dylanc.longan.ResouresKt;
import com.mo.lib.utils.ShapeBuilder;
import com.synelio.charge.synelio.R;
import com.synelio.charge.synelio.modle.bean.NearBuildBeans;

import java.util.List;

public class AdapterModle {
    public static BaseQuickAdapter<NearBuildBeans.Labe, BaseViewHolder> getTagsAdapter(List<NearBuildBeans.Labe> datas){
        // Null or empty input returns null instead of an empty adapter, so callers have to
        // null-check before attaching it to a list.
        if(datas!=null&&datas.size()!=0){
            return new BaseQuickAdapter<NearBuildBeans.Labe, BaseViewHolder>(R.layout.item_main_station_tags,datas) {
                @Override
                protected void convert(@NonNull BaseViewHolder baseViewHolder, NearBuildBeans.Labe s) {
                    TextView textView = baseViewHolder.getView(R.id.tv_item_main_station);
                    textView.setText(s.getLabelContent());
                    textView.setTextColor(ResouresKt.n(s.getLableColor()));
                    GradientDrawable shape = new ShapeBuilder().setColor(ResouresKt.n(s.getLableColor())).setCornerRadius(5).getShape();
                    // Alpha 40 on the 0–255 Drawable scale leaves the background about 16% opaque,
                    // a faint tint of the text colour.
                    shape.setAlpha(40);
                    textView.setBackground(shape);
                }
            };
        }
        return null;
    }
}
