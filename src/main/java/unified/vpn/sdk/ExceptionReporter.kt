package unified.vpn.sdk

/**
 * Class for exception reporting.
 */
public class ExceptionReporter(
    private val tag: String,
) {

    public companion object {

        /**
         * Shared by every reporter, so setDelegate also changes where reporters created earlier
         * send their exceptions.
         */
        private var delegate: ExceptionReporterDelegate = ExceptionReporterDelegate.EMPTY

        public fun setDelegate(delegate: ExceptionReporterDelegate) {
            ExceptionReporter.delegate = delegate
        }
    }

    /**
     * Send an exception to the reporter delegate.
     *
     * @param t The [Throwable] to use.
     */
    public fun reportException(t: Throwable) {
        // A throwable without a message is reported with an empty string as the message.
        delegate.reportException(
            tag,
            t.message.orEmpty(),
            t,
        )
    }
}
