/*
 * Static helpers fall into a few groups. Arrow, with its Consumer and Identity subclasses, is a
 * small one-argument function object, and filter, compact, findIndex, mapBy and safelyIterate take
 * it as a callback. Other helpers convert between JSON text, Bundles and Maps, or work on views:
 * setting visibility down or up the hierarchy, and caching child lookups in view tags. The rest
 * handle URL prefixes, string splitting, stack traces and finding the Activity behind a Context.
 * Apart from two shared static function objects, no state is kept.
 */
package com.telvelia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.telvelia.service.ServiceMethod;
import com.taltatia.circle.api.Feed;
import com.taltatia.circle.api.FeedBlock;
import com.taltatia.circle.api.FeedItem;
import com.taltatia.circle.api.ProfileV2;

import java.io.InputStream;
import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.StringTokenizer;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectUtils {
    /**
     * A function from A to B; subclasses supply withArg and inherit composition and list mapping.
     */
    public static abstract class Arrow<A, B> {
        public abstract B withArg(A a);

        /**
         * Returns an arrow that applies this one first and then bc. For example, if this maps "ab"
         * to its length 2 and bc doubles it, the result maps "ab" to 4.
         */
        public <C> Arrow<A, C> compose(final Arrow<B, C> bc) {
            // Inside the anonymous class `this` would mean the new arrow, so the outer one is kept
            // in a local for the call below.
            final Arrow<A, B> arrow = this;
            return new Arrow<A, C>() {
                @Override
                public C withArg(A a) {
                    return bc.withArg(arrow.withArg(a));
                }
            };
        }


        /**
         * Builds a new list with one result per source element, in the source's order.
         */
        public ArrayList<B> map(List<A> sourceList) {
            ArrayList<B> retList = new ArrayList<B>();
            for (A a : sourceList) {
                retList.add(withArg(a));
            }
            return retList;
        }
    }

    /**
     * Adapts a side-effect-only callback to Arrow<A, Void> so it can be passed where an Arrow is
     * expected, such as safelyIterate.
     */
    public static abstract class Consumer<A> extends Arrow<A, Void> {
        public abstract void useArg(A x);

        public Void withArg(A a) {
            useArg(a);
            return null;
        }
    }



    public static class Identity<T> extends Arrow<T, T> {
        @Override
        public T withArg(T t) {
            return t;
        }
    }

    /**
     * Expects a JSON object at the top level. Each key is stored with the value returned by
     * getString, so numbers and nested objects end up as text rather than typed Bundle values.
     */
    public static Bundle getBundleFromJson(String json) {

        final Bundle ret = new Bundle();
        final JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            // Only the message of the parse error is kept in the rethrown exception, not the
            // original exception as its cause.
            throw new RuntimeException(e.getMessage());
        }
        Iterator<String> iter = jsonObject.keys();
        while(iter.hasNext()) {
            String key = iter.next();
            String value;
            try {
                value = jsonObject.getString(key);
            } catch (JSONException e) {
                throw new RuntimeException(e.getMessage());
            }
            ret.putString(key, value);
        }
        return ret;
    }

    /**
     * The fixed-arity overloads, from one to ten pairs, keep keys typed T and values typed U at
     * the call site, and all of them forward to asMapInternal.
     */
    public static <T, U> HashMap<T, U> asMap(T t1, U u1) {
        return asMapInternal(t1, u1);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2) {
        return asMapInternal(t1, u1, t2, u2);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3) {
        return asMapInternal(t1, u1, t2, u2, t3, u3);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4) {
        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5) {
        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5,
                                             T t6, U u6) {
        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5, t6, u6);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5,
                                             T t6, U u6, T t7, U u7) {
        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5, t6, u6, t7, u7);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5,
                                             T t6, U u6, T t7, U u7, T t8, U u8) {
        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5, t6, u6, t7, u7, t8, u8);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5,
                                             T t6, U u6, T t7, U u7, T t8, U u8, T t9, U u9) {

        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5, t6, u6, t7, u7, t8, u8, t9, u9);
    }

    public static <T, U> HashMap<T, U> asMap(T t1, U u1, T t2, U u2, T t3, U u3, T t4, U u4, T t5, U u5,
                                             T t6, U u6, T t7, U u7, T t8, U u8, T t9, U u9, T t10, U u10) {

        return asMapInternal(t1, u1, t2, u2, t3, u3, t4, u4, t5, u5, t6, u6, t7, u7, t8, u8, t9, u9, t10, u10);
    }

    /**
     * Reads args as key, value, key, value. The loop relies on an even count, which every overload
     * supplies. A repeated key keeps its last value, so asMap("a", 1, "a", 2) gives {a=2}.
     */
    private static <T, U> HashMap<T, U> asMapInternal(Object... args) {
        final HashMap<T, U> ret = new HashMap<T, U>();
        for (int i=0; i < args.length; i += 2) {
            ret.put((T)args[i], (U)args[i+1]);
        }
        return ret;
    }

    /**
     * Flattens every value to a string. A nested Bundle becomes its own JSON text rather than a
     * nested object, and null becomes "". For example, {id=5, sub={k=v}} gives
     * {"id":"5","sub":"{\"k\":\"v\"}"}.
     */
    public static JSONObject getJsonFromBundle(Bundle bundle) {
        JSONObject jObject = new JSONObject();
        Set<String> keySet = bundle.keySet();
        for (String key : keySet) {
            final Object obj = bundle.get(key);
            String s;
            if (obj instanceof Bundle) {
                s = getJsonFromBundle((Bundle)obj).toString();
            } else {
                s = obj == null ? "" : obj.toString();
            }
            try {
                jObject.put(key, s);
            } catch (JSONException e) {
                // Do nothing
            }
        }
        return jObject;
    }

    /**
     * Walks every block and item and stops at the first invalid item with checkFeedItem's
     * exception.
     */
    public static void checkFeed(Feed feed) {
        for (FeedBlock block : feed.blocks) {
            for (FeedItem item : block.items) {
                checkFeedItem(item);
            }
        }
    }

    /**
     * An item must have a generic payload or a feed action set. It is returned unchanged, so the
     * check can be used inline.
     */
    public static FeedItem checkFeedItem(FeedItem item) {
        if (!item.isSetGeneric() && !item.isSetFeedAction()) {
            throw new RuntimeException(item.toString());
        }
        return item;
    }

    /**
     * Depth-first: the view is set before its children, and every descendant gets the same
     * visibility.
     */
    public static void setVisibilityRecursively(View view, int visibility) {
        view.setVisibility(visibility);
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup)view;
            final int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                setVisibilityRecursively(viewGroup.getChildAt(i), visibility);
            }
        }
    }

    /**
     * Walks up the parents instead of down into the children. The loop ends only on reaching
     * stopParent, which itself also gets the visibility, so stopParent is expected to be view or
     * one of its ancestors.
     */
    public static void setVisibilityRecursively(View view, ViewParent stopParent, int visibility) {
        while(true) {
            view.setVisibility(visibility);
            if (view == stopParent) {
                return;
            }
            view = (View)view.getParent();
        }
    }

    /**
     * Shared key extractor, suitable for map or mapBy, that turns a profile into its session id.
     */
    public static Arrow<ProfileV2, String> profileToSessionId = new Arrow<ProfileV2, String>() {
        @Override
        public String withArg(ProfileV2 profile) {
            return profile.sessionId;
        }
    };

    /**
     * Returns a new list without the nulls, keeping the order of the rest.
     */
    public static <T> ArrayList<T> compact(Collection<T> collection) {
        return filter(collection, new Arrow<T, Boolean>() {
            @Override
            public Boolean withArg(T t) {
                return t != null;
            }
        });
    }

    /**
     * Copies the collection first and then calls the arrow on the copy, so the arrow may add to or
     * remove from the original collection without disturbing this iteration.
     */
    public static <T> void safelyIterate(Collection<T> collection, Arrow<T, Void> arrow) {
        final List<T> list = new ArrayList<T>();
        for (T t : collection) {
            list.add(t);
        }
        for (T t : list) {
            arrow.withArg(t);
        }
    }

    /**
     * Returns a new list of the elements the criteria accepts, in iteration order.
     */
    public static <A> ArrayList<A> filter(Collection<A> collection, Arrow<A, Boolean> criteria) {
        final ArrayList<A> ret = new ArrayList<A>();
        for (A a : collection) {
            if (criteria.withArg(a)) {
                ret.add(a);
            }
        }
        return ret;
    }

    /**
     * Returns the position of the first match, or -1 when nothing matches or the list is empty.
     */
    public static <A> int findIndex(List<A> list, Arrow<A, Boolean> criteria) {
        int index = 0;
        for (A a : list) {
            if (criteria.withArg(a)) {
                return index;
            }
            index++;
        }
        return -1;
    }


    /**
     * Joins two collections on a shared key. It first indexes `to` by toArrow, where a later
     * element with the same key wins, then maps each `from` element to the match for its key, or
     * to null. For example, from [p1 "a", p2 "b"] and to [q "a"] give {p1=q, p2=null}.
     */
    public static <T, U, V> HashMap<T, U> mapBy(Collection<T> from, Collection<U> to,
                                                Arrow<T, V> fromArrow, Arrow<U, V> toArrow) {
        final HashMap<T, U> ret = new HashMap<T, U>();
        final HashMap<V, U> intermediate = new HashMap<V, U>();
        for (U u : to) {
            intermediate.put(toArrow.withArg(u), u);
        }
        for (T t : from) {
            ret.put(t, intermediate.get(fromArrow.withArg(t)));
        }
        return ret;
    }

    /**
     * Shared no-op for callers that must pass a Runnable.
     */
    public static Runnable emptyRunnable = new Runnable() {
        public void run() {
            // Do nothing
        }
    };

    /**
     * Stops as soon as the result holds maxElementCount elements. A smaller collection is copied
     * whole.
     */
    public static <A> List<A> take(Collection<A> collection, int maxElementCount) {
        final ArrayList<A> ret = new ArrayList<A>();
        for (A a : collection) {
            ret.add(a);
            if (ret.size() == maxElementCount) {
                break;
            }
        }
        return ret;
    }

    /**
     * Caches the findViewById result in v's tag, keyed by the same id, so later calls skip the
     * tree search. A null result is not cached, so a missing view is searched for again on each
     * call.
     */
    public static <T extends View> T getElementById(View v, int elementId) {
        if (v.getTag(elementId) == null) {
            v.setTag(elementId, v.findViewById(elementId));
        }
        return (T)v.getTag(elementId);
    }

    /**
     * A null url never matches, and a null prefix matches any non-null url. The comparison is
     * case-sensitive.
     */
    public static boolean hasPrefix(String url, String prefix) {
        return (url != null &&
                (prefix == null ||
                        (url.length() >= prefix.length() &&
                                url.substring(0, prefix.length()).equals(prefix)))
        );
    }

    public static boolean isWebUrl(String url) {
        return hasPrefix(url, "http://") || hasPrefix(url, "https://");
    }

    public static String stripPrefix(String url, String prefix) {

        if (!hasPrefix(url, prefix)) {
            throw new RuntimeException(String.format("%s doesn't have prefix %s", url, prefix));
        }
        return url.substring(prefix.length());
    }

    /**
     * StringTokenizer treats each character of delim as a separator and skips empty tokens, so
     * "a,,b" split by "," gives [a, b].
     */
    public static List<String> splitBy(String str, String delim) {
        final List<String> ret = new ArrayList<String>();
        final StringTokenizer tokenizer = new StringTokenizer(str, delim);
        while (tokenizer.hasMoreElements()) {
            ret.add((String)tokenizer.nextElement());
        }
        return ret;
    }

    /**
     * A null map gives an empty Bundle. Each value is cast to Serializable, so a value that isn't
     * Serializable fails with ClassCastException.
     */
    public static Bundle getBundleFromMap(Map<String, ?> params) {
        Bundle ret = new Bundle();
        if (params != null) {
            for (String key : params.keySet()) {
                Serializable value = (Serializable)params.get(key);
                ret.putSerializable(key, value);
            }
        }
        return ret;
    }

    /**
     * For a null argument, the trace of a RuntimeException thrown right here is returned instead,
     * so the caller still gets a trace showing where it was called from.
     */
    public static String getStackTrace(Throwable e) {
        try {
            if (e == null) {
                throw new RuntimeException();
            }
        } catch (Exception ex) {
            e = ex;
        }
        final StringWriter errors = new StringWriter();
        e.printStackTrace(new PrintWriter(errors));
        return errors.toString();
    }

    /**
     * Wraps the message in a RuntimeException whose stack trace points at this call and hands it
     * to ServiceMethod.postExceptionAsync.
     */
    public static void postStackTrace(String message) {
        try {
            throw new RuntimeException(message);
        } catch (RuntimeException e) {
            ServiceMethod.postExceptionAsync(e);
        }
    }

    /**
     * The "\\A" delimiter matches only at the start of input, so one next() reads the whole
     * stream. An empty stream gives "".
     */
    public static String streamToString(InputStream is) {
        java.util.Scanner s = new java.util.Scanner(is).useDelimiter("\\A");
        return s.hasNext() ? s.next() : "";
    }

    public static class NotAnActivityException extends Exception {
    }

    /**
     * Activity is itself a ContextThemeWrapper, so it is checked first. Other wrappers are
     * unwrapped through getBaseContext until an Activity turns up, and a context that is neither
     * throws the checked exception.
     */
    public static Activity extractActivity(Context context) throws NotAnActivityException {
        final Activity activity;
        if(context instanceof Activity) {
            activity = (Activity)context;
        } else if (context instanceof ContextThemeWrapper) {
            ContextThemeWrapper wrapped = (ContextThemeWrapper)context;
            activity = extractActivity(wrapped.getBaseContext());
        } else {
            throw new NotAnActivityException();
        }
        return activity;
    }

    /**
     * Returns a mutable ArrayList, so the caller may add to it later.
     */
    public static <T> List<T> singleElementList(T element) {
        final List<T> ret = new ArrayList<T>();
        ret.add(element);
        return ret;
    }

    /**
     * Both parts are bounded to Serializable so the pair as a whole can be stored with
     * putSerializable in Bundles or Intents.
     */
    public static class SerializablePair<A extends Serializable, B extends Serializable>
            implements Serializable {
        public final A first;
        public final B second;

        public SerializablePair(A a, B b) {
            first = a;
            second = b;
        }
    }


}
