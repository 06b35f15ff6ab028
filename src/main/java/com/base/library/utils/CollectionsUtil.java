package com.base.library.utils;

import java.util.Collection;
import java.util.Map;

public class CollectionsUtil {

    /**
     * True for a null or an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for a null or an empty map.
     */
    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
