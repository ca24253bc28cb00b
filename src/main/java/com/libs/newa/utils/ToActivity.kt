/*
 * Starts and finishes activities and reads the values passed between them. Launch helpers take an
 * IntentBuilder and start its intent from the builder's context, and they can also finish the
 * caller. On the receiving side, the Activity extensions read a Bundle stored on the intent under
 * "extra" and fall back to false, 0, "" or null when it is absent. The result helpers need the
 * context to be an Activity; otherwise they only log.
 */
package com.libs.newa.utils

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.libs.AppHolder
import com.libs.utils.tipsUtil.LogUtil

/**
 * The transition is overridden only when both animation ids are nonzero, so the defaults keep the
 * system animation.
 */
@JvmOverloads
fun finishActivity(fromAct: Activity, animIn: Int = 0, animOut: Int = 0) {
    fromAct.finish()
    if (animIn == 0 || animOut == 0) {
        return
    }
    fromAct.overridePendingTransition(animIn, animOut)
}

/**
 * Below Lollipop there is no finishAfterTransition, so the activity is finished plainly.
 */
fun finishAfterTransition1(mActivity: Activity) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        mActivity.finishAfterTransition()
    } else {
        finishActivity(mActivity)
    }

}

/**
 * @说明 获取传递的值
 */
fun Activity.getDataBoolean(): Boolean {
    return getExtra() != null &&getExtra()!!.getBoolean("extra", false);
}

fun Activity.getDataInt(): Int {
    return if (getExtra() != null) getExtra()!!.getInt("extra", 0) else 0
}

fun Activity.getDataString(): String {
    return if (getExtra() != null) getExtra()!!.getString("extra", "") else ""
}

/**
 * The value is first read as Serializable, and only when that gives null is it read as Parcelable.
 */
fun Activity.getDateBean(): Any? {
    val bundle = getExtra() ?: return null
    return if (bundle.getSerializable("extra") == null) bundle.getParcelable("extra") else bundle.getSerializable("extra")
}

private fun Activity.getExtra(): Bundle? {
    if (intent == null) return null
    return intent.getBundleExtra("extra")
}

fun startActivityTransition(mIntent: IntentBuilder, mView: View, tag: String) {
    val context = mIntent.context
    val intent = mIntent.getIntent()
    if (intent != null) {
        // The scene transition needs an Activity and Lollipop or later; otherwise the intent
        // starts without the shared view animation. A null intent starts nothing.
        if (context is Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(context as Activity?, mView, tag).toBundle())
        } else {
            context.startActivity(intent)
        }
    }
}

@JvmOverloads
fun toActivity(intentBuilder: IntentBuilder, isFinish: Boolean = false) {
    val context = intentBuilder.context
    val intent = intentBuilder.getIntent()
    context.startActivity(intent)
    if (isFinish && (context is Activity)) {
        finishActivity(context)
    }
}

@JvmOverloads
fun toActivityForResult(intentBuilder: IntentBuilder, requestCode: Int = 19860101) {
    val context = intentBuilder.context
    val intent = intentBuilder.getIntent()
    if (context !is Activity) {
        LogUtil.i("主体必须是activity")
        return
    }
    if (intent != null) {
        (context as Activity?)!!.startActivityForResult(intent, requestCode)
    }
}

@JvmOverloads
fun toResult(intentBuilder: IntentBuilder, resultCode: Int = 19860101) {
    val context = intentBuilder.context
    val intent = intentBuilder.getIntent()
    if (context !is Activity) {
        LogUtil.i("主体必须是activity")
        return
    }
    // A null intent sets no result, but the activity is still finished.
    if (intent != null) {
        (context as Activity?)!!.setResult(resultCode, intent)
    }
    finishActivity(context as Activity)
}

fun toActivity(fromAct: Activity, toAct: Class<*>) {
    toActivity(fromAct, toAct, false)
}

/**
 * A Boolean value is taken as the finish flag, not as an extra, so it never reaches the target.
 * Any other value becomes the extra, and the caller stays open.
 */
fun toActivity(fromAct: Activity, toAct: Class<*>, value: Any) {
    if (value is Boolean) {
        toActivity(fromAct, toAct, "", value)
    } else {
        toActivity(fromAct, toAct, value, false)
    }
}

fun toActivity(fromAct: Activity, toAct: Class<*>, value: Any, isFinish: Boolean) {
    toActivity(IntentBuilder(fromAct, toAct).setExtra(value), isFinish)
}

fun toActivity(intent: Intent) {
    // The intent is copied before the new-task flag is added, so the caller's intent is left
    // unchanged.
    AppHolder.app().startActivity(Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
