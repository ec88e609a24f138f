/*
 * Exception type that carries only a message string, with no cause.
 */
package app.errors

class TextException(s: String) : Exception(s)
