package unified.vpn.sdk

import android.util.Log
import java.io.File
import kotlin.jvm.JvmStatic

/**
 * Wrap class for log.
 */
public class Logger private constructor(
    private val tag: String,
) {

    public companion object {

        /**
         * Shared by all loggers, so setLogDelegate also affects loggers created earlier. Until it
         * is called, every message is dropped by the empty delegate.
         */
        private var logDelegate: LogDelegate = LogDelegate.EMPTY_DELEGATE

        @JvmStatic
        public fun setLogDelegate(logDelegate: LogDelegate) {
            this.logDelegate = logDelegate
        }

        /**
         * The constructor is private, so this is the only way to get a Logger.
         */
        @JvmStatic
        public fun create(tag: String): Logger = Logger(tag)
    }

    /**
     * Debug log.
     *
     * @param s The message value.
     * @param params The params value.
     */
    public fun debug(
        s: String,
        vararg params: Any?,
    ) {
        // The spread operator passes the params as separate arguments. Without it, the whole array
        // would arrive as one vararg element.
        debug(null, s, *params)
    }

    /**
     * Debug log.
     *
     * @param throwable The [Throwable] for stacktrace.
     * @param s The message value.
     * @param params The params value.
     */
    public fun debug(
        throwable: Throwable?,
        s: String,
        vararg params: Any?,
    ) {
        logDelegate.log(Log.DEBUG, throwable, tag, s, *params)
    }

    /**
     * Error log.
     *
     * @param e Throwable for stacktrace.
     */
    public fun error(
        e: Throwable,
    ) {
        // Uses an empty message, so the throwable is the only content of the entry.
        error(e, "")
    }

    /**
     * Error log.
     *
     * @param s The message value.
     * @param params The params value.
     */
    public fun error(
        s: String,
        vararg params: Any?,
    ) {
        error(null, s, *params)
    }

    /**
     * Error log.
     *
     * @param e Throwable for stacktrace.
     * @param message The message value.
     * @param params The params value.
     */
    public fun error(
        e: Throwable?,
        message: String,
        vararg params: Any?,
    ) {
        logDelegate.log(Log.ERROR, e, tag, message, *params)
    }

    /**
     * Warning log.
     *
     * @param e The [Throwable] for stacktrace.
     */
    public fun warning(e: Throwable) {
        // Uses an empty message, so the throwable is the only content of the entry.
        warning(e, "")
    }

    /**
     * Warning log.
     *
     * @param s The message value.
     * @param params The params value.
     */
    public fun warning(
        s: String,
        vararg params: Any?,
    ) {
        warning(null, s, *params)
    }

    /**
     * Warning log.
     *
     * @param e the [Throwable] for stacktrace.
     * @param s The message value.
     * @param params The params value.
     */
    public fun warning(
        e: Throwable?,
        s: String,
        vararg params: Any?,
    ) {
        logDelegate.log(Log.WARN, e, tag, s, *params)
    }

    /**
     * Verbose log.
     *
     * @param s The message value.
     * @param params The params value.
     */
    public fun verbose(
        s: String,
        vararg params: Any?,
    ) {
        verbose(null, s, *params)
    }

    /**
     * Verbose log.
     *
     * @param e the [Throwable] for stacktrace.
     * @param s The message value.
     * @param params The params value.
     */
    public fun verbose(
        e: Throwable?,
        s: String,
        vararg params: Any?,
    ) {
        logDelegate.log(Log.VERBOSE, e, tag, s, *params)
    }

    /**
     * Info log.
     *
     * @param s The message value.
     * @param params The params value.
     */
    public fun info(
        s: String,
        vararg params: Any?,
    ) {
        info(null, s, *params)
    }

    /**
     * Info log.
     *
     * @param e The [Throwable] for stacktrace.
     * @param s The message value.
     * @param params The params value.
     */
    public fun info(
        e: Throwable?,
        s: String,
        vararg params: Any?,
    ) {
        logDelegate.log(Log.INFO, e, tag, s, *params)
    }

    /**
     * Returns null while no delegate is set, because the empty delegate has no dump.
     */
    public fun getLogDump(rootDir: File): File? {
        return logDelegate.getLogDump(rootDir)
    }
}
