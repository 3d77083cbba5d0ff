package com.telvelia.utils;

import android.view.View;

import com.telvelia.service.ServiceMethod;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;
import java.util.StringTokenizer;

public final class ObjectUtils {
    /**
     * Builds a HashMap from alternating key and value arguments.
     */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0) { return asMapInternal(objectT0, objectU0); }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5,
                                             T objectT6, U objectU6) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5, objectT6, objectU6);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5,
                                             T objectT6, U objectU6, T objectT7, U objectU7) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5, objectT6, objectU6, objectT7, objectU7);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5,
                                             T objectT6, U objectU6, T objectT7, U objectU7, T objectT8, U objectU8) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5, objectT6, objectU6, objectT7, objectU7, objectT8, objectU8);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5,
                                             T objectT6, U objectU6, T objectT7, U objectU7, T objectT8, U objectU8,
                                             T objectT9, U objectU9) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5, objectT6, objectU6, objectT7, objectU7, objectT8, objectU8,
                objectT9, objectU9);
    }

    /** @see ObjectUtils::asMap */
    public static <T, U> HashMap<T, U> asMap(T objectT0, U objectU0, T objectT1, U objectU1, T objectT2, U objectU2,
                                             T objectT3, U objectU3, T objectT4, U objectU4, T objectT5, U objectU5,
                                             T objectT6, U objectU6, T objectT7, U objectU7, T objectT8, U objectU8,
                                             T objectT9, U objectU9, T objectT10, U objectU10) {
        return asMapInternal(objectT0, objectU0, objectT1, objectU1, objectT2, objectU2, objectT3, objectU3,
                objectT4, objectU4, objectT5, objectU5, objectT6, objectU6, objectT7, objectU7, objectT8, objectU8,
                objectT9, objectU9, objectT10, objectU10);
    }

    /**
     * Each even index is a key and the following odd index its value; a repeated key keeps its
     * last value. The typed overloads exist because these casts are unchecked and an odd-length
     * array would index past the end.
     */
    private static <T, U> HashMap<T, U> asMapInternal(Object... elements) {
        HashMap<T, U> ret = new HashMap<T, U>();
        for(int i = 0; i < elements.length; i += 2)
            ret.put((T) elements[i], (U) elements[i + 1]);
        return ret;
    }

    /**
     * Returns a new list without null elements; the source collection is not changed.
     */
    public static <T> ArrayList<T> compact(Collection<T> sourceCollection) {
        return filter(sourceCollection, new Arrow<T, Boolean>() {
            public Boolean withArg(T element) {
                return element != null;
            }
        });
    }

    /**
     * The elements are copied into a separate list before any callback runs, so the callback may
     * add to or remove from the source collection while this loop continues.
     */
    public static <T> void safelyIterate(Collection<T> sourceCollections, Arrow<T, Void> processVisual) {
        List<T> list = new ArrayList<T>();
        for(T t : sourceCollections) {
            list.add(t);
        }

        for(T t : list) {
            processVisual.withArg(t);
        }
    }

    /**
     * Filters an input collection according to a predicate given as a Function.
     *
     * @param sourceCollection the input collection to be filtered.
     * @param criteria the predicate function that determines the filtered set.
     */
    public static <A> ArrayList<A> filter(Collection<A> sourceCollection, Arrow<A, Boolean> criteria) {
        ArrayList<A> ret = new ArrayList<A>();
        for(A element : sourceCollection)
            if(criteria.withArg(element))
                ret.add(element);
        return ret;
    }

    /**
     * Returns the index of the first item passing the given critera.
     * If none of them pass the criteria, -1 is returned.
     */
    public static <A> int findIndex(List<A> list, Arrow<A, Boolean> criteria) {
        // Counts positions in iteration order, so the result is an index valid for list.get.
        int ret = 0;
        for (A element : list) {
            if (criteria.withArg(element)) {
                return ret;
            }
            ret++;
        }
        return -1;
    }

    /**
     * Converts two input collections of elements to a Map of key-values.
     * @param keysCollection Collection from which the Keys will be taken. This should be iterable.
     * @param valuesCollection Collection from which the Values will be taken. This should be iterable.
     * @param getKeyFromElement The Function used to transform an element of the keys collection to a key in the Map.
     * @param getValueKeyFromElement The Function used to transform an element of the values collection to a value in
     *      the Map. Note that the result of this has to be identical to than of getKeyFromElement for a key-value pair to
     *      be formed.
     */
    public static <T, U, V> HashMap<T, U> mapBy(Collection<T> keysCollection,
                                                Collection<U> valuesCollection,
                                                Arrow<T, V> getKeyFromElement,
                                                Arrow<U, V> getValueKeyFromElement) {

        // Values are indexed by their derived key first, so when two values share a key the later
        // one wins. Keys with no matching value are still put into the result, mapped to null.
        HashMap<T, U> ret = new HashMap<T, U>();
        HashMap<V, U> intermediate = new HashMap<V, U>();
        for(U value : valuesCollection) intermediate.put(getValueKeyFromElement.withArg(value), value);
        for(T key : keysCollection) ret.put(key, intermediate.get(getKeyFromElement.withArg(key)));
        return ret;
    }

    public static <A> List<A> take(Collection<A> sourceCollection, int maxElementCount) {
        ArrayList<A> ret = new ArrayList<A>();
        for (A elem : sourceCollection) {
            // The check runs before adding, so a count of zero or less returns an empty list.
            if (ret.size() >= maxElementCount) {
                break;
            }
            ret.add(elem);
        }
        return ret;
    }

    /**
     * Retrieves the element by its id.
     *
     * <p>Even though findViewById is not an expensive operation, it is quite common to call this method multiple times.
     * So we cache the call results in the view's tags.
     *
     * @param <T>  the generic type to be used.
     * @param view the view
     * @param id   the id.
     * @return the element by id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T getElementById(final View view, final int id) {
        // The cache key is the view id itself, so it must be a resource id as View.setTag(int,
        // Object) requires. A null lookup result is stored as null, so a missing child is searched
        // for again on every call.
        if (view.getTag(id) == null) {
            view.setTag(id, view.findViewById(id));
        }
        return (T) view.getTag(id);
    }

    public static boolean hasPrefix(String str, String prefix) {
        // A null prefix counts as a match for any non-null string. A null string never matches.
        return str != null
                && (prefix == null || str.length() >= prefix.length()
                    && str.substring(0, prefix.length()).equals(prefix));
    }

    public static boolean isWebUrl(String str) {
        return hasPrefix(str, "http://") || hasPrefix(str, "https://");
    }

    public static String stripPrefix(String str, String prefix) {
        if(hasPrefix(str, prefix)) {
            return str.substring(prefix.length());
        } else {
            throw new RuntimeException(String.format("%s doesn't have prefix %s", str, prefix));
        }
    }

    public static Runnable emptyRunnable = new Runnable() {
        public void run() {
        }
    };

    public static List<String> splitBy(String str, String delim) {
        List<String> ret = new ArrayList<String>();
        // Every character of delim is a separate delimiter, and empty tokens are skipped: "a,,b"
        // split by "," gives [a, b].
        StringTokenizer tokenizer = new StringTokenizer(str, delim);
        while(tokenizer.hasMoreElements()) {
            ret.add((String) tokenizer.nextElement());
        }
        return ret;
    }



    public static void postStackTrace(String message) {
        // The exception is created here only so the posted report carries the stack of this call.
        try {
            throw new RuntimeException(message);
        } catch (RuntimeException e) {
            ServiceMethod.postExceptionAsync(e);
        }
    }

    public static String streamToString(InputStream is) {
        // "\\A" matches only at the start of input, so next() returns the whole stream as one
        // token. An empty stream gives "".
        Scanner s = new Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }


    public static class Identity<T> extends Arrow<T, T> {
        @Override
        public T withArg(T element) {
            return element;
        }
    }

    public static abstract class Arrow<A, B> {
        public abstract B withArg(A element);

        /**
         * Applies this arrow first, then bc: (f.compose(g)).withArg(x) is g(f(x)).
         */
        public <C> Arrow<A, C> compose(final Arrow<B, C> bc) {
            final Arrow<A, B> ab = this;
            return new Arrow<A, C>() {
                @Override
                public C withArg(A a) {
                    return bc.withArg(ab.withArg(a));
                }
            };
        }

        /**
         * Returns a new list of the same size and order; the source list is not changed.
         */
        public ArrayList<B> map(List<A> sourceList) {
            ArrayList<B> retList = new ArrayList<B>();
            for (A e : sourceList) retList.add(this.withArg(e));
            return retList;
        }
    }

    public static abstract class Consumer<A> extends Arrow<A, Void> {
        @Override
        public Void withArg(A element) {
            useArg(element);
            // Void has no instances, so null is the only value that can be returned.
            return null;
        }

        /**
         * Applies one argument and returns void.
         */
        public abstract void useArg(A element);
    }
}
