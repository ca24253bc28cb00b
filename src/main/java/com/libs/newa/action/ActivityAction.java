/*
 * Exposes the Context and Activity that an implementing screen works in.
 */
package com.libs.newa.action;

import android.app.Activity;
import android.content.Context;

public interface ActivityAction {

    Context getContext();

    Activity getActivity();
}
