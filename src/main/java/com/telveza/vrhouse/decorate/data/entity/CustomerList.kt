/*
 * One page of customers: the rows, plus the total count, page index and page size.
 */
package com.telveza.vrhouse.decorate.data.entity

data class CustomerList(
    val total: Int,
    val pageIndex: Int,
    val pageSize: Int,
    val rows: List<CustomerModel>
)
