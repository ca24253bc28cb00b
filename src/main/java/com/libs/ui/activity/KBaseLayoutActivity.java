/*
 * A base activity that builds its screen in code. It is a vertical column with a KTitleView on top
 * and a frame filling the rest. That frame holds the subclass layout, inflated through a
 * ViewHolder, and above it a hidden loading overlay. onCreate wires the title's right click to
 * onTitleRightClick and a main-thread Handler to onHandlerMessage, then calls initView, which by
 * default calls initViews. getData runs on every onResume, so it runs again each time the page
 * comes back to the front. loading() shows the overlay, and all four load-end methods hide it.
 */
package com.libs.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.libs.extend.TipsExtendKt;
import com.libs.modle.viewHolder.ViewHolder;
import com.libs.newa.utils.ToActivityKt;
import com.libs.view.title_view.KTitleView;

/**
 * 布局基类：标题栏（title）在上，页面布局（getMainLayoutId）在下，加载层（layoutLoading）盖在页面上。
 * onCreate 里 initView(holder, view) → initViews(view)；每次 onResume 调 getData()。
 * The title's right text or image calls onTitleRightClick; messages sent to mHandler go to
 * onHandlerMessage.
 */
public abstract class KBaseLayoutActivity extends AppCompatActivity {

    protected Activity mActivity;
    protected KTitleView title;
    /**
     * 加载层：loading() 时显示，加载结束（成功或失败）时隐藏
     */
    protected FrameLayout layoutLoading;
    protected Handler mHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // Bound to the main looper, so onHandlerMessage runs on the UI thread even for messages
        // sent from background threads.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                onHandlerMessage(msg.what, msg.arg1, msg.obj, msg);
            }
        };
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        title = new KTitleView(this);
        title.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleRightClick(v);
            }
        });
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout container = new FrameLayout(this);
        // Height 0 with weight 1 makes the frame take all the height left under the title.
        root.addView(container, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // getMainLayoutId is called here, before initView, so it must not depend on anything the
        // subclass sets up in initViews.
        ViewHolder holder = new ViewHolder(getLayoutInflater(), container, getMainLayoutId());
        View view = holder.getRootView();
        container.addView(view);
        layoutLoading = new FrameLayout(this);
        layoutLoading.setVisibility(View.GONE);
        // Added after the page view, so it is drawn above it. Being clickable, it takes touches,
        // so the page beneath cannot be tapped while it shows.
        layoutLoading.setClickable(true);
        container.addView(layoutLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        // Runs after setContentView, so title, layoutLoading and the inflated page all exist when
        // initViews runs.
        initView(holder, view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called on first show and on every later resume, so getData must tolerate repeated calls.
        getData();
    }

    @Override
    protected void onDestroy() {
        // Drops pending messages and runnables so that none reach onHandlerMessage after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * 页面布局
     */
    protected abstract int getMainLayoutId();

    /**
     * 初始化页面控件
     */
    protected abstract void initViews(View view);

    /**
     * 每次页面显示时加载数据
     */
    protected abstract void getData();

    protected void initView(ViewHolder holder, View view) {
        initViews(view);
    }

    protected void onHandlerMessage(int what, int arg1, Object obj, Message msg) {
    }

    /**
     * 标题右侧点击
     */
    protected void onTitleRightClick(View v) {
    }

    /**
     * 标题栏右侧菜单，0 为没有
     */
    protected int getTitleRigthMenu() {
        return 0;
    }

    protected void loading() {
        layoutLoading.setVisibility(View.VISIBLE);
    }

    protected void loadSuccess() {
        layoutLoading.setVisibility(View.GONE);
    }

    protected void loadError() {
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * 网络错误
     */
    protected void loadErrorNet() {
        layoutLoading.setVisibility(View.GONE);
    }

    /**
     * 没有数据
     */
    protected void loadErrorNoData() {
        layoutLoading.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        TipsExtendKt.showToast(message);
    }

    public void finishActivity(Activity activity) {
        ToActivityKt.finishActivity(activity);
    }
}
