/*
 * Adds SlidingMenu behaviour to a ListActivity by forwarding almost every call to a
 * SlidingActivityHelper created in onCreate, so those calls depend on onCreate having run first.
 * Content views are set on the activity and then registered with the helper as the view above the
 * menu. Behind views go only to the helper. The layout-id and single-View overloads funnel into
 * the two-argument forms with MATCH_PARENT params.
 */
package com.libs.view.SlidingMenu.app;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.libs.view.SlidingMenu.SlidingMenu;

/**
 * 继承SlidingListActivity的Activity既有普通ListActivity的功能，也有SlidingMenu的功能
 */
public class SlidingListActivity extends ListActivity implements SlidingActivityBase {
    /**
     * Created in onCreate; null until then.
     */
    private SlidingActivityHelper mHelper;

    @Override
    public View findViewById(int id) {
        // The activity's own content is searched first and the helper only when that returns null,
        // so an id found in both resolves to the content view.
        View v = super.findViewById(id);
        if (v != null)
            return v;
        return mHelper.findViewById(id);
    }

    public SlidingMenu getSlidingMenu() {
        return mHelper.getSlidingMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is created and given onCreate before setContentView below, because
        // setContentView(View, params) registers the view with it.
        mHelper = new SlidingActivityHelper(this);
        mHelper.onCreate(savedInstanceState);
        //这里按照正常的模式
        ListView listView = new ListView(this);
        //设置ListView的Id
        listView.setId(android.R.id.list);
        // Goes through this class's override, so the list is also registered with the helper.
        setContentView(listView);
    }

    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The helper gets first claim on key releases; default handling runs only when it returns
        // false.
        boolean b = mHelper.onKeyUp(keyCode, event);
        if (b) return b;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The helper's post-create step runs after the framework's, once the content view is in
        // place.
        mHelper.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mHelper.onSaveInstanceState(outState);
    }

    @Override
    public void setBehindContentView(int id) {
        // Inflating without a parent drops the XML root's layout params; the View overload
        // supplies MATCH_PARENT instead.
        setBehindContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setContentView(int id) {
        // Same as the behind-view overload: inflated without a parent, then set with MATCH_PARENT
        // params.
        setContentView(getLayoutInflater().inflate(id, null));
    }

    @Override
    public void setSlidingActionBarEnabled(boolean enabled) {
        mHelper.setSlidingActionBarEnabled(enabled);
    }

    @Override
    public void showContent() {
        mHelper.showContent();
    }

    @Override
    public void showMenu() {
        mHelper.showMenu();
    }

    @Override
    public void showSecondaryMenu() {
        mHelper.showSecondaryMenu();
    }

    @Override
    public void toggle() {
        mHelper.toggle();
    }

    @Override
    public void setBehindContentView(View v) {
        setBehindContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setContentView(View v) {
        setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setBehindContentView(View v, ViewGroup.LayoutParams param) {
        mHelper.setBehindContentView(v, param);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams param) {
        // The view is set on the activity first, then the same view and params are handed to the
        // helper.
        super.setContentView(v, param);
        mHelper.registerAboveContentView(v, param);
    }
}
