/*
 * Exception type that carries only a message string, with no cause.
 */
package app.errors

class DetailedException(msg: String) : Exception(msg)
