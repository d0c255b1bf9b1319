/*
 * Checks that Logger forwards each call to the LogDelegate installed in init, along with the
 * Android level for that method, the tag given to create, and the unformatted message and
 * arguments. The recording delegate stores each call as a Line, so the test compares the full
 * ordered sequence.
 */
package unified.vpn.sdk

import android.util.Log
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import java.io.File

class LoggerTest {

    /**
     * Args are kept as a List because data-class equality compares arrays by identity, not by
     * content.
     */
    private data class Line(val level: Int, val e: Throwable?, val tag: String, val message: String, val args: List<Any?>)

    private val lines = mutableListOf<Line>()

    /**
     * JUnit Jupiter makes a new instance for each test method by default, so each test installs a
     * fresh delegate with an empty list.
     */
    init {
        Logger.setLogDelegate(object : LogDelegate {
            override fun log(level: Int, e: Throwable?, tag: String, message: String, vararg args: Any?) {
                lines += Line(level, e, tag, message, args.toList())
            }

            override fun getLogDump(rootDir: File): File = File(rootDir, "dump.log")
        })
    }

    @Test
    fun eachLevelReachesTheDelegateWithItsLogLevel() {
        val logger = Logger.create("vpn")
        val e = IllegalStateException("boom")
        logger.debug("m %s", 1)
        logger.debug(e, "m %s", 1)
        logger.info("m %s", 1)
        logger.info(e, "m %s", 1)
        logger.verbose("m %s", 1)
        logger.verbose(e, "m %s", 1)
        logger.warning("m %s", 1)
        logger.warning(e, "m %s", 1)
        logger.error("m %s", 1)
        logger.error(e, "m %s", 1)
        // The overloads that take only a throwable pass an empty message and no arguments.
        logger.warning(e)
        logger.error(e)
        val levels = listOf(Log.DEBUG, Log.INFO, Log.VERBOSE, Log.WARN, Log.ERROR)
        val expected = levels.flatMap { listOf(Line(it, null, "vpn", "m %s", listOf(1)), Line(it, e, "vpn", "m %s", listOf(1))) } +
            Line(Log.WARN, e, "vpn", "", emptyList()) + Line(Log.ERROR, e, "vpn", "", emptyList())
        assertEquals(expected, lines)
    }

    @Test
    fun logDumpIsTheDelegates() {
        val dir = File("logs")
        // Logger returns whatever the delegate returns, and this delegate creates no file.
        assertEquals(File(dir, "dump.log"), Logger.create("vpn").getLogDump(dir))
    }
}
