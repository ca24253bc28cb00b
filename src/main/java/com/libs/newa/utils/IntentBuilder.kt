package com.libs.newa.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

class IntentBuilder(val context: Context, private val activity: Class<*>) {
    private var intent= Intent(context, activity)
    private val mBundle = Bundle()

    fun getIntent(): Intent {
        // Starting an activity from a non-Activity context needs a new task; this keeps any flags
        // set earlier.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        intent.putExtra("extra", mBundle)
        return this.intent
    }


    fun setExtra(value: Any): IntentBuilder {
        return setExtra("extra", value)
    }

    fun setFlag(flags: Int): IntentBuilder {
        // Assigns rather than adds, so only the last flags given survive.
        intent.flags= flags
        return this

    }

    fun setExtra(key:String,value: Any): IntentBuilder {

        // Bundle and Intent are tested before Parcelable; values matching no branch are dropped silently.
        when(value){
            is Bundle -> mBundle.putAll(value)
            is Intent -> intent= value
            is Parcelable -> mBundle.putParcelable(key,value)
            is Serializable -> mBundle.putSerializable(key,value)
            is String -> mBundle.putString(key,value)
            is Int -> mBundle.putInt(key,value)
            else ->Unit
        }
        return this

    }
}
