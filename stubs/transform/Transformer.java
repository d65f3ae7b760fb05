// Stand-in for the transport library's payload transformer: turns a value into another.
package transform;

public interface Transformer {
    Object apply(Object input);
}
