/*
 * Exception type that carries only a message string, with no cause.
 */
package app.errors

class SimpleException(s: String) : Exception(s)
