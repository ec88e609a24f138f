package state

/**
 * What a load has come to: Loading, then Success with its data or Error with a message.
 */
sealed class Resource<T>(@JvmField val data: T? = null, @JvmField val message: String? = null) {
    class Loading<T> : Resource<T>()
    class Success<T>(data: T) : Resource<T>(data)
    class Error<T>(message: String) : Resource<T>(message = message)
}
