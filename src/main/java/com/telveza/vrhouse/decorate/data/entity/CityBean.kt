/*
 * Holds four nullable strings: inner and outer keys, display name and additional data.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CityBean(val innerKey: String?, val outerKey: String?, val displayName: String?, val additionalData: String?)
