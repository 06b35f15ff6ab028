/*
 * Binds each SkillTabBean into an item_skill_tab row. It sets the bean on the row's data binding,
 * then adjusts the views by hand: the gender badge from the sex code, the image and row heights
 * from the screen width, and the level tag background. Tapping the image or the row root opens
 * NormalSkillDetailActivity with the skill id under "textkey". The fragment passed to the
 * constructor supplies the Context for resources and sizes and also performs the navigation.
 */
package com.ralrora.yay.adapter;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.base.library.utils.ScreenUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SkillTabBean;
import com.ralrora.yay.databinding.ItemSkillTabBinding;
import com.ralrora.yay.ui.mainpage.activity.NormalSkillDetailActivity;

public class NormalSkillAdapter extends BaseListAdapter<SkillTabBean> {


    /**
     * Holds the binding of whichever row was bound last; each onBindViewHolder overwrites it, so
     * it cannot refer back to a particular row later.
     */
    private ItemSkillTabBinding binding;
    /**
     * Supplies the Context for drawables, colours and dp conversion, and carries out readyGo
     * navigation from clicks.
     */
    private BaseFragment baseFragment;

    public NormalSkillAdapter(BaseFragment baseFragment){

        this.baseFragment=baseFragment;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_skill_tab, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        binding=(ItemSkillTabBinding) holder.binding;
        SkillTabBean skillTab=getItem(position);
        binding.setSkillTab(skillTab);
        // Applies the bean's bound values at once, so the hand-set sizes and backgrounds below act
        // on views that already show this position's data.
        binding.executePendingBindings();

        // Code 0 gets the male badge and 1 the female badge; any other value changes nothing, so
        // the badge keeps whatever the layout or an earlier bind of this recycled row left.
        int sex=skillTab.getSex();
        if (sex==0) {
            Drawable maleSexDrawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_male);
            // setCompoundDrawables, unlike the WithIntrinsicBounds variant, draws nothing for a
            // drawable without bounds, so bounds are set to the drawable's minimum size first.
            maleSexDrawable.setBounds(0, 0, maleSexDrawable.getMinimumWidth(), maleSexDrawable.getMinimumHeight());
            binding.tvSkillTabSexAge.setBackgroundResource(R.drawable.bg_order_list_male);
            binding.tvSkillTabSexAge.setCompoundDrawables(maleSexDrawable, null, null, null);
        } else if(sex==1) {

            Drawable femaleSexDrawable = ContextCompat.getDrawable(baseFragment.getContext(), R.drawable.icon_user_gender_female);
            femaleSexDrawable.setBounds(0, 0, femaleSexDrawable.getMinimumWidth(), femaleSexDrawable.getMinimumHeight());
            binding.tvSkillTabSexAge.setBackgroundResource(R.drawable.bg_order_list_female);
            binding.tvSkillTabSexAge.setCompoundDrawables(femaleSexDrawable, null, null, null);
        }

        // The listener captures this bind's skillTab, so a click sends the id of the entry most
        // recently bound to this holder.
        binding.ivSkillTabAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle=new Bundle();
                bundle.putString("textkey",skillTab.getSkillId());
                baseFragment.readyGo(NormalSkillDetailActivity.class,bundle);

            }
        });

       //设置技能条目的图片高度
        ViewGroup.LayoutParams skillAvatarImgLP=binding.ivSkillTabAvatar.getLayoutParams();
        // Screen width less two 15dp edges and one 10dp gap, halved; e.g. 1080px wide at density 3
        // gives (1080 - 45*2 - 30) / 2 = 480px, with integer division dropping any half pixel.
        int skillAvatarImgH= (ScreenUtil.getScreenWidth(baseFragment.getContext())-SystemUtil.dip2px(baseFragment.getContext(),15f)*2-SystemUtil.dip2px(baseFragment.getContext(),10f))/2;
        skillAvatarImgLP.height=skillAvatarImgH;
        binding.ivSkillTabAvatar.setLayoutParams(skillAvatarImgLP);

        //设置技能条目相对于图片的底部标签高度
        ViewGroup.LayoutParams linearLayout=binding.layoutNormalSkillListRoot.getLayoutParams();
        // The row is the image height plus 45dp for the label strip under it; with the example
        // above, 480 + 135 = 615px.
        linearLayout.height=SystemUtil.dip2px(baseFragment.getContext(),45f)+skillAvatarImgH;
        binding.layoutNormalSkillListRoot.setLayoutParams(linearLayout);

        String grade=skillTab.getLevel();
        // Only the exact strings 初级, 中级 and 高级 change the background; any other level gets the
        // layout's default back.
        binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_middle_grade);
        // A null or empty level skips all three checks and so keeps bg_middle_grade, because
        // TextUtils.isEmpty treats null as empty.
        if(!TextUtils.isEmpty(grade)){
            if(grade.equals("初级")){
                binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_junior_grade);
            }else if(grade.equals("中级")){
                binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_middle_grade);
            }else if(grade.equals("高级")){
                binding.tvSkillTabGrade.setBackgroundResource(R.drawable.bg_senior_grade);
            }
        }

        // Does the same as the image click, sending the same "textkey" bundle, so any change to
        // the key or target has to be made in both listeners.
        binding.layoutNormalSkillListRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("textkey",skillTab.getSkillId());
                baseFragment.readyGo(NormalSkillDetailActivity.class,bundle);
            }
        });

    }

}
