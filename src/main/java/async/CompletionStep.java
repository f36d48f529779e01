package async;

/**
 * The step after a piece of work finished, successfully or not (as Continuation): returns its own
 * result.
 */
public interface CompletionStep {
    Object onReportSent(FinishedTask finished);
}
