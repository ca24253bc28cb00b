/*
 * Keeps one search-history entry, a buildId with a Long time, as a row saved through
 * LitePalSupport.
 */
package com.synelio.charge.synelio.modle.beankt

import org.litepal.crud.LitePalSupport

data class SearchHisBean(val buildId: Int,val time: Long) :LitePalSupport()
