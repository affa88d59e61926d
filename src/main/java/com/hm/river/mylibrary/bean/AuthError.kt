/*
 * Immutable five-string error record; as a data class it gets equality and copy.
 */
package com.hm.river.mylibrary.bean

data class AuthError (
	val code: String,
	val error: String,
	val message: String,
	val path: String,
	val timestamp: String
)
