/*
 * Single-method contract for showing a text message to the user.
 */
package com.libs.newa.action;

public interface ToastAction {
    void showToast(CharSequence msg);
}
