/*
 * Single-method transform from one untyped value to another; implementations define the mapping.
 */
package app.callbacks;

/**
 * Maps the value that MultiDispatcher.apply_2 is given.
 */
public interface ResultMapper {
    Object map(Object value);
}
