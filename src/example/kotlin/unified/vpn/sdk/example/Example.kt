// Example: a caller of the library that installs its own delegates, logs, takes a log dump and reports an exception.
package unified.vpn.sdk.example

import android.util.Log
import unified.vpn.sdk.ExceptionReporter
import unified.vpn.sdk.ExceptionReporterDelegate
import unified.vpn.sdk.LogDelegate
import unified.vpn.sdk.Logger
import java.io.File
import kotlin.io.path.createTempDirectory

/**
 * Prints each line and also keeps it in memory, so getLogDump can write every line logged since
 * this delegate was installed.
 */
private class PrintingLogDelegate : LogDelegate {
    private val lines = mutableListOf<String>()

    override fun log(level: Int, e: Throwable?, tag: String, message: String, vararg args: Any?) {
        // The level picks a letter from VERBOSE through ERROR, so INFO (4) minus VERBOSE (2) gives
        // index 2, 'I'. The info call below prints "I/Example: connecting to vpn.example.com:443",
        // and a throwable adds " (its message)".
        val line = "${"VDIWE"[level - Log.VERBOSE]}/$tag: ${String.format(message, *args)}" + (e?.let { " (${it.message})" } ?: "")
        println(line)
        lines += line
    }

    /**
     * Overwrites log-dump.txt in rootDir with all kept lines, each followed by a newline.
     */
    override fun getLogDump(rootDir: File): File =
        File(rootDir, "log-dump.txt").apply { writeText(lines.joinToString("\n", postfix = "\n")) }
}

public fun main() {
    // Both delegates are installed first, because the logger and reporter calls below reach
    // whichever delegates are set.
    Logger.setLogDelegate(PrintingLogDelegate())
    ExceptionReporter.setDelegate(object : ExceptionReporterDelegate {
        override fun reportException(tag: String, message: String, t: Throwable) {
            println("reported by $tag: $message ($t)")
        }
    })
    val logger = Logger.create("Example")
    logger.info("connecting to %s:%d", "vpn.example.com", 443)
    logger.debug("handshake done")
    logger.warning(IllegalStateException("route table busy"), "retrying")
    val dump = logger.getLogDump(createTempDirectory("vpn-logs").toFile())!!
    print("log dump ${dump.path}:\n${dump.readText()}")
    // Reaches the delegate with tag "Example", message "bad config" and the exception itself.
    ExceptionReporter("Example").reportException(IllegalArgumentException("bad config"))
}
