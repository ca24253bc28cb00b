/*
 * Declares an empty final class with no declared members.
 */
package com.synelio.charge.synelio.modle.beankt;

public final class BeanKtPlaceholder {
}
