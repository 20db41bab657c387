/*
 * Passes on, in source order, only the elements the filter accepts; hasNext fetches one element
 * ahead and next hands it over.
 */
package util.collection;

import java.util.Iterator;
import java.util.NoSuchElementException;

import util.Filter;

/**
 * Iterates over the elements of another iterator that a filter accepts.
 */
public class FilterIterator<T> implements Iterator<T> {

    private final Iterator<T> source;

    private final Filter<T> filter;

    private T next;

    private boolean hasNext;

    public FilterIterator(Iterator<T> source, Filter<T> filter) {
        this.source = source;
        this.filter = filter;
    }

    public boolean hasNext() {
        // Pulls elements until one is accepted or the source ends; while one is pending, repeated
        // calls do not advance the source.
        while (!hasNext && source.hasNext()) {
            next = source.next();
            hasNext = filter.accept(next);
        }
        return hasNext;
    }

    public T next() {
        if (!hasNext())
            throw new NoSuchElementException();
        // Cleared so that the following hasNext fetches a fresh element.
        hasNext = false;
        return next;
    }
}
