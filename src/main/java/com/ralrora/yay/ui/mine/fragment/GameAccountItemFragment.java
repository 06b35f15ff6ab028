/*
 * Lets the user pick one string from a list, hands it back through a listener, then closes. The
 * string list and a type string arrive in the arguments. initData copies the list into stringList,
 * and the adapter only receives it once the enter animation has finished. The type decides which
 * of the two listeners a tap reports to, and the caller must set that listener with its setter
 * before the user taps.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.base.library.utils.CollectionsUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.FragmentGameAccountItemBinding;
import com.ralrora.yay.databinding.ItemGameAccountItemBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class GameAccountItemFragment extends BaseFragment {

    private FragmentGameAccountItemBinding binding;
    private GameAccountItemAdapter gameAccountItemAdapter;
    /**
     * This copy of the argument list is owned here, and it stays empty when the argument is null
     * or empty.
     */
    private List<String> stringList = new ArrayList<>();

    /**
     * "game_account_score" or "game_account_server" selects a listener on tap; any other value
     * reports to neither.
     */
    private String type;
    private YayListeners.OnGameAccountScoreListener onGameAccountScoreListener;
    private YayListeners.OnGameAccountServerListener onGameAccountServerListener;

    public void setOnGameAccountScoreListener(YayListeners.OnGameAccountScoreListener onGameAccountScoreListener) {
        this.onGameAccountScoreListener = onGameAccountScoreListener;
    }

    public void setOnGameAccountServerListener(YayListeners.OnGameAccountServerListener onGameAccountServerListener) {
        this.onGameAccountServerListener = onGameAccountServerListener;
    }

    public static GameAccountItemFragment newInstance(String type, ArrayList<String> strings) {
        Bundle args = new Bundle();
        args.putString("TYPE", type);
        args.putStringArrayList("list", strings);
        GameAccountItemFragment fragment = new GameAccountItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onEnterAnimationEnd(Bundle savedInstanceState) {
        super.onEnterAnimationEnd(savedInstanceState);
        // Filling the adapter here rather than in initViews delays the rows until the enter
        // animation has ended.
        gameAccountItemAdapter.setList(stringList);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_game_account_item;
    }

    @Override
    protected void initData() {
        type = getArguments().getString("TYPE");
        ArrayList<String> stringArrayList = getArguments().getStringArrayList("list");
        // With a null or empty list the page asks to pop out, but the method carries on, so
        // binding and adapter are still set before initViews runs.
        if (CollectionsUtil.isEmpty(stringArrayList)) {
            popOut();
        }
        if (stringArrayList != null) {
            stringList.addAll(stringArrayList);
        }
        binding = (FragmentGameAccountItemBinding) mBinding;
        gameAccountItemAdapter = new GameAccountItemAdapter();
    }

    @Override
    protected void initViews() {
        binding.rvGameAccountItem.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGameAccountItem.setAdapter(gameAccountItemAdapter);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    public class GameAccountItemAdapter extends BaseListAdapter<String> {
        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_game_account_item, parent, false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            ItemGameAccountItemBinding binding = (ItemGameAccountItemBinding) holder.binding;
            binding.tvGameAccountItemName.setText(getItem(position));
            // position is captured at bind time, so a tapped row reports the string that was bound
            // to it.
            binding.getRoot().setOnClickListener(v -> {
                // For example, with type "game_account_server", a tap on "S1" calls
                // onGameAccountServer("S1") if that listener is set.
                if (type.equals("game_account_score")) {
                    if (onGameAccountScoreListener != null) {
                        onGameAccountScoreListener.onGameAccountScore(getItem(position));
                    }
                } else if (type.equals("game_account_server")) {
                    if (onGameAccountServerListener != null) {
                        onGameAccountServerListener.onGameAccountServer(getItem(position));
                    }
                }
                // The page closes after every tap, even when no listener was set or the type
                // matched neither branch.
                popOut();

            });

        }
    }


}
