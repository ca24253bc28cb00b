package com.synelio.charge.synelio.modle.https;

/**
 * Callback of the invoice title requests (InvoiceApi2); it answers as ResponseCallback does.
 */
public abstract class KKCallBack<T> extends ResponseCallback<T> {
}
