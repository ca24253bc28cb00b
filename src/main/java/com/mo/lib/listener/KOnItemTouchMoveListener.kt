/*
 * Callbacks for moving an item between positions or removing one, each returning a Boolean.
 */
package com.mo.lib.listener

interface KOnItemTouchMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean
    fun onItemRemove(position: Int): Boolean
}
