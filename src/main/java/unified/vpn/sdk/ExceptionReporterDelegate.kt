package unified.vpn.sdk

import kotlin.jvm.JvmField

/**
 * Interface for exception reporting.
 */
public interface ExceptionReporterDelegate {

    public companion object {
        @JvmField
        public val EMPTY: ExceptionReporterDelegate = object : ExceptionReporterDelegate {

            override fun reportException(
                tag: String,
                message: String,
                t: Throwable,
            ) {
                // empty implementation
            }
        }
    }

    /**
     * Report an exception.
     *
     * @param tag The reporter's tag.
     * @param message The throwable's message, empty when it has none.
     * @param t The [Throwable] to report.
     */
    public fun reportException(
        tag: String,
        message: String,
        t: Throwable,
    )
}
