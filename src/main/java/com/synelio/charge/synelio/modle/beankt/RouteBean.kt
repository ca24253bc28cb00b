/*
 * Carries a route between two text endpoints, with a list of alternative paths.
 */
package com.synelio.charge.synelio.modle.beankt

data class RouteBean(val origin: String,val destination: String,val paths: List<PathsBean>){
    /**
     * Each path keeps distance, duration, tolls, restriction and traffic lights as strings, so
     * callers must parse them before doing arithmetic.
     */
    data class PathsBean(
        val distance: String,
        val duration: String,
        val strategy: String,
        val tolls: String,
        val toll_distance: String,
        val restriction: String,
        val traffic_lights: String
    )
}
