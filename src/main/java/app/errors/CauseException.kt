/*
 * Exception type that carries a message and an optional underlying cause.
 */
package app.errors

class CauseException(msg: String, e: Exception?) : Exception(msg, e)
