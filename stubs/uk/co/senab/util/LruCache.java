// Stand-in for the senab LruCache (a back-port of android.util.LruCache): it hands everything on to
// android.util.LruCache.
package uk.co.senab.util;

public class LruCache<K, V> extends android.util.LruCache<K, V> {

    public LruCache(int maxSize) {
        super(maxSize);
    }
}
