// Stand-in for an executor's exception reporter: report takes a task's failure; ReportingRunnable is the wrapper that carries it.
package common;

public interface ExceptionReporter {
    void report(Exception exception);

    class ReportingRunnable {
        public final ExceptionReporter this$0;

        public ReportingRunnable(ExceptionReporter reporter) {
            this$0 = reporter;
        }
    }
}
