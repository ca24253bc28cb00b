/*
 * Serializable label with text, a colour string and an integer order.
 */
package com.synelio.charge.synelio.modle.beankt

import java.io.Serializable

data class Labe(val labelContent: String, val lableColor: String, val lableOrder: Int): Serializable
