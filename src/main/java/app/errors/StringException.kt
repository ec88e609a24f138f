/*
 * Exception type that carries only a message string, with no cause.
 */
package app.errors

class StringException(str: String) : Exception(str)
