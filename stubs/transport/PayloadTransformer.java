// Stand-in for the event transport's payload transformer: apply turns an event into its payload.
package transport;

public interface PayloadTransformer {
    Object apply(Object input);
}
