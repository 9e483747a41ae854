/*
 * Value holder pairing a title with an integer type; equality compares both fields.
 */
package com.example.library.CommonBase.module.entry

data class History(
    val title: String,
    val type: Int
)
