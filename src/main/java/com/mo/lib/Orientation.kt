/*
 * Four edges and four corners as enum constants.
 */
package com.mo.lib

enum class Orientation {
    TOP, BOTTOM, LEFT, RIGHT
    , LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM,
}
