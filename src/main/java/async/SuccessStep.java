package async;

/**
 * The next step after a successful result (as SuccessContinuation): returns the work that follows.
 */
public interface SuccessStep {
    FinishedTask onReportReady(Object result);
}
