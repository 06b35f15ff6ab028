/*
 * Checks that CollectionsUtil.isEmpty treats null and empty lists and maps as empty, and a single
 * entry as not empty.
 */
package com.base.library.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CollectionsUtilTest {

    @Test
    public void nullAndEmptyListsAndMapsAreEmptyAndAnyEntryIsNot() {
        // The cast picks the List overload, since a bare null would match both overloads.
        assertTrue(CollectionsUtil.isEmpty((List<String>) null));
        assertTrue(CollectionsUtil.isEmpty(new ArrayList<String>()));
        assertFalse(CollectionsUtil.isEmpty(Collections.singletonList("coupon")));

        assertTrue(CollectionsUtil.isEmpty((Map<String, Object>) null));
        Map<String, Object> params = new HashMap<>();
        assertTrue(CollectionsUtil.isEmpty(params));
        // One key is enough to make the map non-empty.
        params.put("page", 1);
        assertFalse(CollectionsUtil.isEmpty(params));
    }
}
