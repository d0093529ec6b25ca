package com.ElteTra.cashbookmanagement.model

/**
 * Mutable pair of a group label and its Float total.
 */
class Charts(var grp: String, var totalEntry: Float)
