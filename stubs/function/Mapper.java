// Stand-in for a mapping function: apply turns one value into another.
package function;

public interface Mapper {
    Object apply(Object input);
}
