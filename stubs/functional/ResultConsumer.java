// Stand-in for androidx.core's Consumer: receives one value (here a surface request's result).
package functional;

public interface ResultConsumer {
    void accept(Object value);
}
