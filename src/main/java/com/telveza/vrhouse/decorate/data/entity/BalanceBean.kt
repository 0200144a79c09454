/*
 * Pairs a product with a remaining count that may be null.
 */
package com.telveza.vrhouse.decorate.data.entity

data class BalanceBean(val product:ProductBean,
val remainCount:Int?)
