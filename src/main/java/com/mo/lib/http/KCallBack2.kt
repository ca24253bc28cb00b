/*
 * Abstract subclass of NetCallback2 using its defaults, so no lifecycle-bound cancellation.
 */
package com.mo.lib.http

abstract class KCallBack2<T> : NetCallback2<T>()
