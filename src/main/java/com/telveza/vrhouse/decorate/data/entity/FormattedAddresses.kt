/*
 * Pairs two nullable address strings, recommend and rough, with no other behaviour.
 */
package com.telveza.vrhouse.decorate.data.entity

data class FormattedAddresses(val recommend: String?, val rough: String?)
