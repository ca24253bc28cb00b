/*
 * Wraps a status string around two lists of plate recommendation strings.
 */
package com.synelio.charge.synelio.modle.beankt

data class RecommendBean(
    val `data`: Recommend,
    val status: String
) {
    data class Recommend(
        val plateRecommend: List<String>,
        val plateTypeRecommend: List<String>
    )
}
