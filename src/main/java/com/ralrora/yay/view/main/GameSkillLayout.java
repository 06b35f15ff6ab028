/*
 * Shows and edits the tags and game servers of one provisioning skill. bindData joins the bean's
 * tags into a comma-separated string, copies its two server lists into fields, and fills the tag
 * and server text rows. The inner presenter handles row clicks: it opens a tag dialog or pushes a
 * server-picker fragment, with itself as the listener. Its callbacks rewrite the shared tags and
 * selectServerList fields and refresh the text. bindData must run first, because it sets binding,
 * baseFragment and the lists that every click and callback reads.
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
import com.ralrora.yay.bean.ProvisioningSkillBean;
import com.ralrora.yay.databinding.LayoutGameSkillBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.ui.dialogfragment.SkillSettingTagDialogFragment;
import com.ralrora.yay.ui.mine.fragment.GameServerFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * @description: 游戏技能设置布局
 */
public class GameSkillLayout extends BaseLinearLayout<ProvisioningSkillBean> {


    private LayoutGameSkillBinding binding;
    /**
     * Comma-joined form, read by getTags() and split again by getCurrentTags(). It stays null when
     * the bean had no tags and nothing has been picked.
     */
    private String tags;//技能标签
    private String displayTags;//用户选择的技能标签
    /**
     * Replaced by reference in onSkillGameServerSelected, and passed as the preselection when the
     * server picker opens.
     */
    private List<String> selectServerList;//用户选中的服务器
    private List<String> allServerList;//所有服务器

    public List<String> getSelectServerList() {
        return selectServerList;
    }

    public void setSelectServerList(List<String> selectServerList) {
        this.selectServerList = selectServerList;
    }

    public String getTags() {
        return tags;
    }

    public GameSkillLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getContentView() {
        return R.layout.layout_game_skill;
    }

    @Override
    public void bindData(BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        binding = (LayoutGameSkillBinding) mBinding;
        binding.setDataBean(data);
        binding.setGamePresenter(new GameSkillPresenter());
        List<String> dataTags = data.getTags();//已有的标签
        if (!CollectionsUtil.isEmpty(dataTags)) {
            // skipNulls drops null entries, so [a, null, b] becomes "a,b".
            tags = Joiner.on(",").skipNulls().join(data.getTags());//在判断非空下转化为String
        }
        // Display form puts a space after each tag, so [a, b] shows as "a b ".
        StringBuilder tagBuffer = new StringBuilder("");
        if (!CollectionsUtil.isEmpty(dataTags)) {
            for (String dataTag : dataTags) {
                if (dataTags.size() > 0) {
                    tagBuffer.append(dataTag);
                    tagBuffer.append(" ");
                }
            }
        }
        // The server row is visible only for the "online_game" product type; for other types it is
        // hidden, but its text is still filled below.
        if ( data != null &&data.getProductType().equals("online_game")) {
            binding.layoutSkillSettingGame.setVisibility(VISIBLE);
        } else {
            binding.layoutSkillSettingGame.setVisibility(GONE);
        }
        allServerList = data.getProductServer();
        selectServerList = data.getGameServer();
        // Needs binding assigned above, because showServers writes into it.
        showServers();
        binding.tvSkillSettingTags.setText(tagBuffer.toString() );
    }

    /**
     * 处理游戏服务器设置
     */
    private void showServers() {
        StringBuffer serverBuffer = new StringBuffer("");
        // Only the first four selected servers are shown, each followed by a space: six servers
        // give "s1 s2 s3 s4 ", and a null or empty list gives empty text.
        if (!CollectionsUtil.isEmpty(selectServerList)) {
            for (int i = 0; i < selectServerList.size(); i++) {
                if (i < 4) {
                    serverBuffer.append(selectServerList.get(i));
                    serverBuffer.append(" ");
                }
            }
        }
        binding.tvSkillSettingGame.setText(serverBuffer.toString());
    }

    public class GameSkillPresenter implements YayListeners.OnSkillTagSelectListener,YayListeners.OnSkillGameServerSelectListener {

        public View.OnClickListener gameSkillPresenter = v -> {
            switch (v.getId()) {
                case R.id.layout_skill_setting_tags:
                    //设置标签
                    skillTagsSetting();
                    break;
                //设置游戏:查询游戏服务器设置
                case R.id.layout_skill_setting_game:
                    // The picked servers come back through onSkillGameServerSelected on this
                    // presenter.
                    GameServerFragment gameServerFragment = GameServerFragment.newInstance(allServerList, selectServerList);//带入所有游戏服务器
                    gameServerFragment.setOnSkillGameServerSelectListener(this);
                    baseFragment.start(gameServerFragment);
                    break;
                default:
                    break;
            }
        };

        private void skillTagsSetting() {
            List<String> currentTags = getCurrentTags();
            SkillSettingTagDialogFragment skillSettingTagDialogFragment;
            // With existing tags, both the product tag list and the current tags are de-duplicated
            // in place, and the current tags become the dialog's preselection; otherwise the
            // bean's own tag list is passed.
            if (currentTags.size() > 0) {
                removeDuplicate(data.getProductTags());
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(data.getProductTags(), currentTags);
            } else {
                removeDuplicate(currentTags);
                skillSettingTagDialogFragment = SkillSettingTagDialogFragment.newInstance(data.getProductTags(), data.getTags());
            }
            //点击展示标签浮层
            skillSettingTagDialogFragment.setOnSkillTagSelectListener(this);
            skillSettingTagDialogFragment.show(baseFragment.getFragmentManager(), "");
        }

        /**
         * Keeps the first occurrence of each entry in its original order and rewrites the given
         * list in place, so [a, b, a, c] becomes [a, b, c]. The caller's list object is changed,
         * not copied.
         */
        public List<String> removeDuplicate(List<String> list) {

            Set set  =   new LinkedHashSet<String>();
            set.addAll(list);
            list.clear();
            list.addAll(set);
            return list;
        }

        /**
         * Splits the comma-joined tags back into a new list: "a,b" gives [a, b], "a" gives [a],
         * and null or empty gives an empty list.
         */
        public List<String> getCurrentTags() {
            List<String> currentTags = new ArrayList<>();
            if (!TextUtils.isEmpty(tags)) {
                if (tags.contains(",")) {
                    String[] s = tags.split(",");
                    for (String str : s) {
                        currentTags.add(str);
                    }
                    return currentTags;
                }else {
                    currentTags.add(tags);
                    return currentTags;
                }
            }
            return currentTags;
        }

        @Override
        public void onSkillTagSelected(List<String> stringList) {
            // Keeps both forms in step: [a, b] stores "a,b" for getTags() and shows "a b". An
            // empty or null selection sets both to empty strings.
            if (!CollectionsUtil.isEmpty(stringList)) {
                tags = Joiner.on(",").skipNulls().join(stringList);
                displayTags = Joiner.on(" ").skipNulls().join(stringList);
            } else {
                tags = "";
                displayTags = "";
            }
            binding.tvSkillSettingTags.setText(displayTags);
        }

        @Override
        public void onSkillGameServerSelected(List<String> stringList) {
            // An empty or null selection is ignored, so the earlier servers stay selected and
            // shown.
            if (!CollectionsUtil.isEmpty(stringList)) {
                selectServerList = stringList;

                showServers();
            }
        }
    }
}
