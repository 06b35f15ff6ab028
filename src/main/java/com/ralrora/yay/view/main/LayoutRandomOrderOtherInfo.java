/*
 * Collects the extra filters of a random order (skill tags, game servers and a grade requirement)
 * and exposes them through getters. bindData wires the presenter, disables all three rows and
 * starts tags as an empty list. reLoadData takes a newly chosen skill: it clears earlier choices,
 * loads the skill's tags as allTags, shows the server row only when the skill has servers, and
 * enables the rows. The presenter opens a tag dialog, a server-picker fragment or a grade dialog,
 * and their callbacks store the result in the shared fields and refresh the text.
 */
package com.ralrora.yay.view.main;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.base.library.utils.CollectionsUtil;
import com.google.common.base.Joiner;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.view.BaseLinearLayout;
import com.ralrora.yay.bean.SkillBean;
import com.ralrora.yay.databinding.LayoutRandomOrderOtherInfoBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SelectGradeDialogFragment;
import com.ralrora.yay.ui.dialogfragment.SkillSettingTagDialogFragment;
import com.ralrora.yay.ui.mine.fragment.GameServerFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @description: 随机技能的其它信息
 */
public class LayoutRandomOrderOtherInfo extends BaseLinearLayout<SkillBean> {

    public LayoutRandomOrderOtherInfo(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private LayoutRandomOrderOtherInfoBinding binding;
    private List<String> gameServerList;//游戏服务器
    private List<String> tags;//用户选择的标签
    /**
     * Starts as an empty string and is reset to one on each reload, so getGameGrade returns ""
     * until a grade is picked.
     */
    private String gameGrade = "";//段位要求
    private String displayTags;
    /**
     * Set only in reLoadData from the skill's tags, and de-duplicated in place before the tag
     * dialog opens.
     */
    private List<String> allTags; //商品列表点击随机技能是，所有标签
    /**
     * Refreshed from data each time the server picker opens.
     */
    private List<String> allGameServers;//商品列表点击随机技能是，所有服务器
    public List<String> getGameServerList() {
        return gameServerList;
    }

    public void setGameServerList(List<String> gameServerList) {
        this.gameServerList = gameServerList;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public String getGameGrade() {
        return gameGrade;
    }

    public void setGameGrade(String gameGrade) {
        this.gameGrade = gameGrade;
    }

    @Override
    public int getContentView() {
        return R.layout.layout_random_order_other_info;
    }

    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        binding = (LayoutRandomOrderOtherInfoBinding) mBinding;
        binding.setRanOrderOther(new RandomOrderOtherPresenter());
        // All three rows stay disabled until reLoadData supplies a skill.
        binding.layoutRandomOrderTags.setEnabled(false);
        binding.layoutRandomOrderGameGrade.setEnabled(false);
        binding.layoutRandomOrderGameServer.setEnabled(false);
        // Started empty so that getTags and the size check in skillTagsSetting have a list before
        // any selection.
        tags = new ArrayList<>();
    }

    public void reLoadData(SkillBean skillBean){
        //跟新技能
        this.data = skillBean;
        List<String> productServer = skillBean.getProductServer();
        // The server row is shown only for skills with a non-empty server list.
        if (!CollectionsUtil.isEmpty(productServer)) {
            binding.layoutRandomOrderGameServer.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRandomOrderGameServer.setVisibility(View.GONE);
        }
        //更新服务器
        binding.tvRandomOrderServerName.setText("");
        // Cleared in place, so a list passed in earlier through the server callback or
        // setGameServerList is emptied too. Chosen tags are reset on reload.
        if (!CollectionsUtil.isEmpty(gameServerList)) {
            gameServerList.clear();
        }
        //更新份段要求
        binding.tvRandomOrderRequireGrade.setText("");
        this.gameGrade = "";

        binding.layoutRandomOrderGameServer.setEnabled(true);
        binding.layoutRandomOrderGameGrade.setEnabled(true);
        binding.layoutRandomOrderTags.setEnabled(true);

        //更新技能标签
        tags = new ArrayList<>();
        displayTags = "";
        binding.tvRandomOrderTags.setText("");
        // allTags refers to the list that skillBean.getTags() returns, which removeDuplicate later
        // rewrites in place.
        allTags = skillBean.getTags();
    }

    public class RandomOrderOtherPresenter implements YayListeners.OnSkillTagSelectListener,
            YayListeners.OnSkillGameServerSelectListener, YayListeners.OnValueSelectedListener {

        public View.OnClickListener randomOrderOtherListener = v -> {
            switch (v.getId()) {
                //设置标签
                case R.id.layout_random_order_tags:
                    skillTagsSetting();
                    break;
                //设置游戏服务器
                case R.id.layout_random_order_game_server:
                    showRandomGameServer();
                    break;
                //游戏段位
                case R.id.layout_random_order_game_grade:
                    showGradeDialog();
                    break;
                default:
                    break;
            }
        };

        private void skillTagsSetting() {
            // currentTags is the tags field itself, so de-duplicating it below also changes the
            // stored selection.
            List<String> currentTags = tags;
            SkillSettingTagDialogFragment skillSettingTagDialogFragment;
            // Both branches pass the tags list itself, and both de-duplicate allTags.
            if (currentTags.size() > 0) {
                //判断用户是否已经选择提交：即tags是否有值
                removeDuplicate(allTags);
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(allTags, currentTags);
            } else {
                if (!CollectionsUtil.isEmpty(allTags)) {
                    removeDuplicate(allTags);
                }
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(allTags, tags);
            }
            //点击展示标签浮层
            skillSettingTagDialogFragment.setOnSkillTagSelectListener(this);
            skillSettingTagDialogFragment.show(baseFragment.getFragmentManager(), "");
        }

        /**
         * Keeps each entry's first occurrence in order and rewrites the given list in place: [a,
         * b, a] becomes [a, b].
         */
        public List<String> removeDuplicate(List<String> list) {

            Set set  =   new LinkedHashSet<String>();
            set.addAll(list);
            list.clear();
            list.addAll(set);
            return list;
        }

        private void showRandomGameServer() {
            // Nothing opens before a skill is loaded. gameServerList may still be null here, and
            // the picker's result comes back through onSkillGameServerSelected.
            if (data != null) {
                allGameServers = data.getProductServer();
                GameServerFragment gameServerFragment =
                        GameServerFragment.newInstance(allGameServers, gameServerList);
                gameServerFragment.setOnSkillGameServerSelectListener(this);//在回调中更新已经选择过的服务器
                baseFragment.start(gameServerFragment);
            }

        }

        private void showGradeDialog() {
            if (data != null) {
                // The current grade is passed as the preselection and data.getLevel() as the
                // choices; the pick comes back through onValueSelected.
                SelectGradeDialogFragment gradeDialogFragment = SelectGradeDialogFragment.newInstance(gameGrade, data.getLevel());
                gradeDialogFragment.setOnValueSelectedListener(this);
                gradeDialogFragment.show(baseFragment.getChildFragmentManager(), "");
            }
        }

        @Override
        public void onSkillTagSelected(List<String> stringList) {
            if (!CollectionsUtil.isEmpty(stringList)) {
                // Keeps the callback's list itself and shows it space-joined, so [x, y] shows "x
                // y". Null entries are skipped in the text but stay in the list.
                tags = stringList;
                displayTags = Joiner.on(" ").skipNulls().join(stringList);
            } else {
                // An empty selection empties the current tags list in place, including a list
                // handed over earlier by this callback.
                tags.clear();
                displayTags = "";
            }
            binding.tvRandomOrderTags.setText(displayTags);
        }

        @Override
        public void onSkillGameServerSelected(List<String> stringList) {
            // An empty or null selection is ignored, so the earlier servers are kept.
            if (!CollectionsUtil.isEmpty(stringList)) {
                gameServerList = stringList;
                //更新服务器
                StringBuffer serverBuffer = new StringBuffer("");
                if (!CollectionsUtil.isEmpty(gameServerList)) {
                    for (int i = 0; i < gameServerList.size(); i++) {
                        // At most the first four servers are shown, each followed by a space, so
                        // five servers show "s1 s2 s3 s4 ".
                        if (i < 4) {
                            serverBuffer.append(gameServerList.get(i));
                            serverBuffer.append(" ");
                        }
                    }
                }
                binding.tvRandomOrderServerName.setText(serverBuffer.toString());
            }

        }

        @Override
        public void onValueSelected(String s) {
            // An empty value keeps the previous grade.
            if (!TextUtils.isEmpty(s)) {
                gameGrade = s;
                binding.tvRandomOrderRequireGrade.setText(gameGrade);
            }
        }
    }
}
