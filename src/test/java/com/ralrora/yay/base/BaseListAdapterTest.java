package com.ralrora.yay.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BaseListAdapterTest {

    /** Laid out like the coupon picker: two header rows, the coupons, one footer row. */
    private static class CouponAdapter extends BaseListAdapter<String> {
        @Override
        public int getHeaderCount() {
            return 2;
        }

        @Override
        public int getFooterCount() {
            return 1;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return null;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
        }
    }

    @Test
    public void itemsSitBetweenHeadersAndFootersAtAdapterPositions() {
        CouponAdapter adapter = new CouponAdapter();
        adapter.setList(new ArrayList<>(Arrays.asList("a", "b", "c")));
        assertEquals(6, adapter.getItemCount());
        assertEquals(3, adapter.getDataCount());
        assertNull(adapter.getItem(1));
        assertEquals("a", adapter.getItem(2));
        assertEquals("c", adapter.getItem(4));
        assertNull(adapter.getItem(5));

        adapter.removeItemByPosition(3);
        assertEquals(Arrays.asList("a", "c"), adapter.getList());
        adapter.addItemToFoot("d");
        assertEquals("d", adapter.getItem(4));
        adapter.clearList();
        assertEquals(3, adapter.getItemCount());
    }
}
