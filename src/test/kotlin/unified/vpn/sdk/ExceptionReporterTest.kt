/*
 * Checks that ExceptionReporter hands its tag, the throwable's message and the throwable itself to
 * the installed delegate. The delegate records each call as a triple, so the whole sequence can be
 * compared in order.
 */
package unified.vpn.sdk

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ExceptionReporterTest {

    @Test
    fun reportReachesTheDelegateWithTagAndMessage() {
        val reports = mutableListOf<Triple<String, String, Throwable>>()
        ExceptionReporter.setDelegate(object : ExceptionReporterDelegate {
            override fun reportException(tag: String, message: String, t: Throwable) {
                reports += Triple(tag, message, t)
            }
        })
        val withMessage = IllegalStateException("boom")
        val withoutMessage = RuntimeException()
        ExceptionReporter("vpn").reportException(withMessage)
        // A throwable without a message arrives with an empty string, not null.
        ExceptionReporter("vpn").reportException(withoutMessage)
        assertEquals(listOf(Triple("vpn", "boom", withMessage), Triple("vpn", "", withoutMessage)), reports)
    }
}
