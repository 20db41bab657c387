/*
 * Single-method predicate: accept returns whether the given object passes.
 */
package util;

public interface Filter<T> {

    boolean accept(T object);
}
