/*
 * Loads building lists for the search screen and publishes each result through getData, keyed by
 * bean class. Every request calls setLoadingType(0) before it starts and setLoadingType(1) when it
 * ends, on success or error. History IDs come from the SPFUtil key "search" and fill the
 * BuildDetailsBean slot. getNear and getSearch both call getNearBuildList and write to the same
 * BuildNearListBean slot, so observers see whichever response arrives last.
 */
package com.synelio.charge.synelio.activity.search

import com.libs.utils.dataUtil.CacheUtils.SPFUtil
import com.libs.utils.dataUtil.StringUtil
import com.synelio.charge.synelio.framework.TBaseViewModel
import com.synelio.charge.synelio.modle.bean.BuildDetailsBean
import com.synelio.charge.synelio.modle.bean.BuildNearListBean
import com.synelio.charge.synelio.modle.https.BuildApi
import com.synelio.charge.synelio.modle.https.ResponseCallback

class SearchViewModel : TBaseViewModel() {

    /**
     * With no stored history no request is made, and a null BuildDetailsBean is posted so
     * observers still get a value. On a request error the bean slot is left unchanged and only the
     * loading state ends.
     */
    fun getHistory() {
        setLoadingType(0)
        val history = SPFUtil.getString("search")
        if (StringUtil.isEmpty(history)) {
            getData(BuildDetailsBean::class.java).value = null
            setLoadingType(1)
        } else {
            BuildApi.getHistoryBuilds(history, object : ResponseCallback<BuildDetailsBean>() {
                override fun onSuccess1(bean: BuildDetailsBean?) {
                    getData(BuildDetailsBean::class.java).value = bean
                    setLoadingType(1)
                }

                override fun onError(e: Throwable?, flag: Boolean) {
                    super.onError(e, flag)
                    setLoadingType(1)
                }
            })
        }
    }

    fun getNear() {
        setLoadingType(0)
        // Sends empty filters and page 1. An error posts null so observers can clear the list, and
        // this override does not call super.onError, unlike getSearch.
        BuildApi.getNearBuildList("", "", "0", "", 1, object : ResponseCallback<BuildNearListBean>() {
            override fun onSuccess1(buildNearListBean: BuildNearListBean) {
                getData(BuildNearListBean::class.java).value = buildNearListBean
                setLoadingType(1)
            }

            override fun onError(ex: Throwable, flag: Boolean) {
                getData<BuildNearListBean>(BuildNearListBean::class.java).value = null
                setLoadingType(1)
            }
        })
    }

    fun getSearch(mSearch: String, mPage: Int) {
        setLoadingType(0)
        // Passes "noDistance" and the search text where getNear passes empty strings, with the
        // page number from the caller. onStatus0 is overridden to do nothing.
        BuildApi.getNearBuildList("", "noDistance", "0", mSearch, mPage, object : ResponseCallback<BuildNearListBean>() {
            override fun onSuccess1(buildNearListBean: BuildNearListBean) {
                getData(BuildNearListBean::class.java).value = buildNearListBean
                setLoadingType(1)
            }

            override fun onError(ex: Throwable, flag: Boolean) {
                super.onError(ex, flag)
                getData<BuildNearListBean>(BuildNearListBean::class.java).value = null
                setLoadingType(1)
            }

            override fun onStatus0(data: String) {
            }
        })
    }

}
