/*
 * Lists CityBean items under letter headers. A row shows its sortLetters as a header only when it
 * is the first row whose upper-cased first letter matches its own. Tapping a row posts that
 * CityBean on the default EventBus and then finishes the host activity, which hands the choice to
 * whatever subscriber is listening.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseActivity;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.CityBean;
import com.ralrora.yay.databinding.ItemCityLayoutBinding;

import org.greenrobot.eventbus.EventBus;

public class CityAdapter extends BaseListAdapter<CityBean> {
  private BaseActivity baseActivity;

  public CityAdapter(BaseActivity baseActivity) {
    this.baseActivity = baseActivity;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_city_layout, parent, false));
  }

  @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
    ItemCityLayoutBinding cityLayoutBinding = (ItemCityLayoutBinding) holder.binding;
    final CityBean cityBean = getItem(position);
    cityLayoutBinding.cityItemTvName.setText(cityBean.getCity());
    int section = getSectionForPosition(position);

    // Take sortLetters "b", "B", "c". Row 0 has section 'B', and the first index for 'B' is 0, so
    // it shows header "b". Row 1 also maps to index 0, so its header is hidden. Row 2 is the first
    // 'C' row and shows "c". Headers appear once per letter only if the list is grouped by letter.
    if (position == getPositionForSection(section)) {
      cityLayoutBinding.cityItemTvCatalog.setVisibility(View.VISIBLE);
      cityLayoutBinding.cityItemTvCatalog.setText(cityBean.getSortLetters());
    } else {
      cityLayoutBinding.cityItemTvCatalog.setVisibility(View.GONE);
    }
    // The event is posted before finish, so a subscriber receives the city while the activity is
    // closing.
    cityLayoutBinding.getRoot().setOnClickListener((v) -> {
      EventBus.getDefault().post(cityBean);
      baseActivity.finish();
    });
  }

  /**
   * sortLetters must be non-empty, or charAt(0) throws. The char is returned upper-cased.
   */
  public int getSectionForPosition(int position) {
    return getList().get(position).getSortLetters().toUpperCase().charAt(0);
  }

  public int getPositionForSection(int section) {
    // Scans linearly and returns the first index whose upper-cased first char equals the section,
    // or -1 if there is none. This costs one pass per bound row.
    for (int i = 0; i < getItemCount(); i++) {
      String sortStr = getList().get(i).getSortLetters();
      char firstChar = sortStr.toUpperCase().charAt(0);
      if (firstChar == section) {
        return i;
      }
    }
    return -1;
  }
}
