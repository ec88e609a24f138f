/*
 * Exception type that carries only a message string, with no cause.
 */
package app.errors

class MessageException(msg: String) : Exception(msg)
