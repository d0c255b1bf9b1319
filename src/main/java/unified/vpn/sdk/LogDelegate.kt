package unified.vpn.sdk

import java.io.File
import kotlin.jvm.JvmField

/**
 * Interface for work with logger
 */
public interface LogDelegate {

    public companion object {
        /**
         * JvmField exposes this as a plain static field for Java callers.
         */
        @JvmField
        public val EMPTY_DELEGATE: LogDelegate = object : LogDelegate {

            // Ignores every message.
            override fun log(
                level: Int,
                e: Throwable?,
                tag: String,
                message: String,
                vararg args: Any?,
            ) {
                // empty implementation
            }

            // Never produces a dump.
            override fun getLogDump(rootDir: File): File? {
                return null
            }
        }
    }

    /**
     * level is one of the android.util.Log priority constants that Logger passes.
     */
    public fun log(
        level: Int,
        e: Throwable?,
        tag: String,
        message: String,
        vararg args: Any?,
    )

    /**
     * Get log dump.
     *
     * @param rootDir Root folder.
     * @return The [File] or null.
     */
    public fun getLogDump(rootDir: File): File?
}
