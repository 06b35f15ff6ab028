/*
 * Feeds one page of a gift grid from a list shared by all pages. The page number currentIndex and
 * pageSize choose a window of that list, and getCount, getItem, getItemId and getView all add
 * currentIndex * pageSize to the grid position. getView reuses convert views through a tagged
 * ViewHolder. It binds the gift and the shared selection field, then sets name, image and price
 * directly.
 */
package com.ralrora.yay.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralrora.yay.R;
import com.ralrora.yay.bean.SendGiftBean;
import com.ralrora.yay.databinding.ItemSendGiftGridViewBinding;
import com.ralrora.yay.utils.GlideUtils;
import com.sunfusheng.glideimageview.GlideImageView;

import java.text.MessageFormat;
import java.util.List;

public class SendGiftViewAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private List<SendGiftBean> subjectList;
    private int currentIndex;
    private int pageSize;

    /**
     * The same observable instance goes to every cell binding, so a single selected id is shared
     * across the page.
     */
    public ObservableField<String> selectGiftId = new ObservableField<>();
    /**
     * Refers to whichever binding getView used last.
     */
    private ItemSendGiftGridViewBinding binding;

    public SendGiftViewAdapter(Context context, List<SendGiftBean> dataList, int currentIndex, int pageSize) {
        layoutInflater = LayoutInflater.from(context);
        this.subjectList = dataList;
        this.currentIndex = currentIndex;
        this.pageSize = pageSize;
    }

    @Override
    public int getCount() {
        // With 10 gifts and pageSize 8, page 0 gives 8 because 10 > 8, and page 1 gives 10 - 8 =
        // 2. currentIndex must not point past the last page, or the result goes negative.
        if (subjectList.size() > (currentIndex + 1) * pageSize) {
            return pageSize;
        } else {
            return subjectList.size() - currentIndex * pageSize;
        }
    }

    @Override
    public Object getItem(int position) {
        // The position is relative to the page; the page offset turns it into a list index.
        return subjectList.get(currentIndex * pageSize + position);
    }

    @Override
    public long getItemId(int position) {
        return currentIndex * pageSize + position;
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A new view is inflated only when nothing is recycled. Its child views are cached in the
        // tag so later calls skip findViewById.
        if (null == convertView) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_send_gift_grid_view, parent, false);
            convertView = binding.getRoot();
            viewHolder = new ViewHolder();
            viewHolder.tvGiftName = (TextView) convertView.findViewById(R.id.tv_send_gift_name);
            viewHolder.ivGiftImg = (GlideImageView) convertView.findViewById(R.id.iv_send_gift_img);
            viewHolder.tvGiftPrice = (TextView) convertView.findViewById(R.id.tv_send_gift_price);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            // recycled view: bind to its own binding, not the last inflated one
            binding = DataBindingUtil.getBinding(convertView);
        }
        // This is the same page offset that getItem and getItemId use.
        int pos = currentIndex * pageSize + position;
        SendGiftBean subject = subjectList.get(pos);
        binding.setGift(subject);
        binding.setGiftId(selectGiftId);
        binding.executePendingBindings();
        viewHolder.tvGiftName.setText(subject.getTitle());
        viewHolder.ivGiftImg.setPressed(false);
        viewHolder.ivGiftImg.setPressedAlpha(0);
        GlideUtils.loadImage(viewHolder.ivGiftImg, subject.getImg());
        // The price is made a String first so MessageFormat does not group digits. A price of 1000
        // with unit "x" shows as "1000x".
        viewHolder.tvGiftPrice.setText(MessageFormat.format("{0}{1}", String.valueOf(subject.getPrice()), subject.getUnit()));
        // The image and check box are made non-clickable so they do not handle taps themselves.
        binding.ivSendGiftImg.setClickable(false);
        binding.cbSendGift.setClickable(false);
        return convertView;
    }

    private void chooseSendGift(SendGiftBean chooseGift) {
        selectGiftId.set(chooseGift.getGiftId());
        binding.setGiftId(selectGiftId);
        binding.executePendingBindings();
    }

    private class ViewHolder {
        private TextView tvGiftName;
        private GlideImageView ivGiftImg;
        private TextView tvGiftPrice;
    }
}
