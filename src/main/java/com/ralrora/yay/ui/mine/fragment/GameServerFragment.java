/*
 * Lets the user tick game servers from a full list and returns the ticked ones. Both the full list
 * and the already selected names come in the arguments. initViews builds one CheckBox per server
 * into a flexbox, pre-ticks those found in the selected list and seeds resultServers with them.
 * Taps then toggle names in resultServers. Only the save button hands that list to the listener
 * before closing; the back arrow closes without reporting.
 */
package com.ralrora.yay.ui.mine.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.base.library.utils.CollectionsUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.databinding.FragmentSkillGameServerBinding;
import com.ralrora.yay.listener.YayListeners;

import java.util.ArrayList;
import java.util.List;

public class GameServerFragment extends BaseFragment {

    public static final String SELECT_SERVERS = "select_servers";
    public static final String ALL_SERVERS = "all_servers";
    private FragmentSkillGameServerBinding binding;
    private List<String> allGameServers;
    private List<String> selectGameServers;
    /**
     * Holds the names currently ticked, in the order they were seeded or tapped; this is what save
     * passes on.
     */
    private List<String> resultServers = new ArrayList<>();
    private YayListeners.OnSkillGameServerSelectListener onSkillGameServerSelectListener;

    public void setOnSkillGameServerSelectListener(YayListeners.OnSkillGameServerSelectListener onSkillGameServerSelectListener) {
        this.onSkillGameServerSelectListener = onSkillGameServerSelectListener;
    }


    /**
     * Both lists are cast to ArrayList for the Bundle, so callers must pass ArrayList instances.
     */
    public static GameServerFragment newInstance(List<String> allServers, List<String> selectServers) {
        Bundle args = new Bundle();
        args.putStringArrayList(ALL_SERVERS, (ArrayList<String>) allServers);
        args.putStringArrayList(SELECT_SERVERS, (ArrayList<String>) selectServers);
        GameServerFragment fragment = new GameServerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_skill_game_server;
    }

    @Override
    protected void initData() {
        binding = (FragmentSkillGameServerBinding) mBinding;
        selectGameServers = getArguments().getStringArrayList(SELECT_SERVERS);
        allGameServers = getArguments().getStringArrayList(ALL_SERVERS);
    }

    @Override
    protected void initViews() {
        translucentBarManager.translucent(this, binding.getRoot(), R.color.white);
        mToolbarHelper.init("区服选择", R.drawable.icon_left, view -> pop());
        mToolbarHelper.setRightTextColor(R.color.color_101);
        // Save hands resultServers to the listener, which must already have been set through its
        // setter, then pops this page.
        mToolbarHelper.setRightText("保存", () -> {
            onSkillGameServerSelectListener.onSkillGameServerSelected(resultServers);
            pop();
        });
        if (!CollectionsUtil.isEmpty(allGameServers)) {
            for (int j = 0; j < allGameServers.size(); j++) {
                String allTag = allGameServers.get(j);
                CheckBox checkBox = new CheckBox(getContext());
                checkBox.setText(allTag);
                checkBox.setBackgroundResource(R.drawable.bg_cb_skill_tags_selector);
                checkBox.setButtonDrawable(0);
                checkBox.setPadding(40, 20, 40, 20);
                // Empty entries in the selected list are skipped. The loop breaks at the first
                // match, so each box adds its name to resultServers at most once.
                if (!CollectionsUtil.isEmpty(selectGameServers)) {
                    for (int i = 0; i < selectGameServers.size(); i++) {
                        String selectedTag = selectGameServers.get(i);
                        if (!TextUtils.isEmpty(selectedTag)) {
                            if (selectedTag.equals(allTag)) {
                                checkBox.setChecked(true);
                                resultServers.add(allTag);
                                break;
                            } else {
                                checkBox.setChecked(false);
                            }
                        }
                    }
                }
                int finalJ = j;
                // The tag carries this box's index into allGameServers, so the click handler can
                // look up its name.
                checkBox.setTag(finalJ);
                checkBox.setOnClickListener(v -> {
                    int tag = (int) v.getTag();
                    CheckBox box = (CheckBox) v;
                    // The handler toggles membership rather than reading the box's state. For
                    // example, all ["A","B","C"] with selected ["B"] gives ["B"]; tapping A makes
                    // ["B","A"], and tapping B then makes ["A"]. With duplicate names, remove
                    // drops only the first match.
                    if (resultServers.contains(allGameServers.get(tag))) {
                        resultServers.remove(allGameServers.get(tag));
                    } else {
                        resultServers.add(allGameServers.get(tag));
                    }
                });
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 20, 50, 20);
                // Inserting at index j keeps the boxes in allGameServers order. The padding and
                // margins are raw pixel values.
                binding.layoutSkillGameServer.addView(checkBox, finalJ, layoutParams);
            }
        }
    }

}
