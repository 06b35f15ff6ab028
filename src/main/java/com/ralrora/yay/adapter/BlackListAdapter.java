/*
 * Shows a blacklist of users with a gender badge for each row. A long press opens a context menu
 * whose single "删除" entry asks the server to remove that user from the blacklist. On success the
 * row is dropped from the adapter. The fragment passed in supplies the context, loading dialog and
 * toasts.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.BlackListBean;
import com.ralrora.yay.bean.UserInfoBean;
import com.ralrora.yay.databinding.ItemBlackListBinding;
import com.ralrora.yay.db.UserDaoManager;
import com.ralrora.yay.network.PostRequestParams;
import com.ralrora.yay.network.usecase.DeleteBlackUseCase;

public class BlackListAdapter extends BaseListAdapter<BlackListBean> {


    private BaseFragment baseFragment;

    public BlackListAdapter(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_black_list, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemBlackListBinding binding = (ItemBlackListBinding) holder.binding;
        BlackListBean bean = getItem(position);
        binding.setBean(bean);

        // Sex 0 gets the male icon and background, and 1 gets the female ones. Any other value
        // changes neither.
        switch (bean.getSex()) {
            case 0:
                Drawable male = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
                // `setCompoundDrawables` draws using the drawable's bounds, so the bounds are set
                // to its intrinsic minimum size first.
                male.setBounds(0, 0, male.getMinimumWidth(), male.getMinimumHeight());
                binding.tvBlackAgeSex.setBackgroundResource(R.drawable.bg_order_list_male);
                binding.tvBlackAgeSex.setCompoundDrawables(male, null, null, null);
                break;
            case 1:
                Drawable female = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
                female.setBounds(0, 0, female.getMinimumWidth(), female.getMinimumHeight());
                binding.tvBlackAgeSex.setBackgroundResource(R.drawable.bg_order_list_female);
                binding.tvBlackAgeSex.setCompoundDrawables(female, null, null, null);
                break;
        }
        // Menu item id 1 is the delete entry created in the context menu below. Other ids do
        // nothing but are still reported as handled.
        MenuItem.OnMenuItemClickListener onMenuItemClickListener = menuItem -> {
            switch (menuItem.getItemId()) {
                case 1:
                    removeBlackList(bean, position);
                    break;
            }
            return true;
        };


        // The context menu is rebuilt on every long press, adding one entry with id 1 that routes
        // to `onMenuItemClickListener`.
        binding.getRoot().setOnCreateContextMenuListener((contextMenu, view, contextMenuInfo) -> {
            MenuItem delete = contextMenu.add(0, 1, 1, "删除");
            delete.setOnMenuItemClickListener(onMenuItemClickListener);
        });
    }


    /**
     * Does nothing when no user is stored. Otherwise it sends the current user's id as "member_id"
     * and the blacklisted user's id as "object".
     */
    public void removeBlackList(BlackListBean bean, int position) {
        UserInfoBean userInfo = UserDaoManager.getUserInfo();
        if (userInfo != null) {
            DeleteBlackUseCase deleteBlackUseCase = new DeleteBlackUseCase();
            PostRequestParams params = new PostRequestParams();
            params.put("member_id", userInfo.getUserId());
            // The loading dialog opened here is closed in both `onSuccess` and `onError`.
            baseFragment.showLoadingDialog();
            params.put("object", bean.getUserId());
            deleteBlackUseCase.execute(new BaseResponseObserver<Object>() {
                @Override
                public void onSuccess(Object value) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast("移除黑名单成功");
                    // Removes the row at the position captured when this row was bound.
                    removeItemByPosition(position);
                }

                @Override
                public void onError(String errorCode, int status, String errorMsg) {
                    baseFragment.closeLoadDialog();
                    baseFragment.showToast(errorMsg);
                }

                @Override
                public void onComplete() {

                }
            }, params);
        }
    }
}
