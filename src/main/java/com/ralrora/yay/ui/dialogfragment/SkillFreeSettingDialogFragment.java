/*
 * Lets the user pick a "free one after N" discount for a skill from options fetched from the
 * server. The currently chosen N arrives through newInstance as numSel. onStart pins the dialog to
 * the bottom at full width and 400dp tall, and initView starts the fetch. A successful fetch fills
 * the adapter or shows the empty state, and a failure shows the error state. Tapping a row updates
 * numSel, reports the chosen N to the host listener and dismisses the dialog.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.base.library.network.BaseResponseObserver;
import com.base.library.utils.CollectionsUtil;
import com.base.library.utils.SystemUtil;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.SettingInfoBean;
import com.ralrora.yay.bean.SkillFreeInfoBean;
import com.ralrora.yay.callback.EmptyCallback;
import com.ralrora.yay.callback.ErrorCallback;
import com.ralrora.yay.databinding.DialogSkillFreeListBinding;
import com.ralrora.yay.databinding.ItemSkillSettingFreeBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.SkillFreeSettingUseCase;
import com.ralrora.yay.utils.PostUtil;

import java.util.ArrayList;
import java.util.List;

public class SkillFreeSettingDialogFragment extends BaseBottomSheetDialogFragment {

    private SkillFreeAdapter skillFreeAdapter;
    private DialogSkillFreeListBinding dialogSkillFreeListBinding;
    private ArrayList<SkillFreeInfoBean> skillFreeInfoBeanList;
    private YayListeners.OnSkillSettingFreeListener onSkillSettingFreeListener;
    /**
     * N of the selected option; the row whose num equals it shows the check mark. getInt defaults
     * it to 0, which is the num labelled "不优惠" (no discount).
     */
    private int numSel;


    public static final String FREE_SKILL_LIST = "free_skill_list";
    public static final String FREE_SKILL_NUM = "free_skill_num";

    public static SkillFreeSettingDialogFragment newInstance(int numSel){

        Bundle args = new Bundle();
        args.putInt(FREE_SKILL_NUM,numSel);
        SkillFreeSettingDialogFragment fragment = new SkillFreeSettingDialogFragment();
        fragment.setArguments(args);
        return fragment;

    }


    @Override
    protected int getContentView() {
        return R.layout.dialog_skill_free_list;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Window sizing happens in onStart because the dialog's window exists by then. The width
        // given to setLayout is overridden by MATCH_PARENT in the attributes, while the height
        // stays at 400dp converted to pixels.
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int dp400 = SystemUtil.dip2px(getActivity(),400);
        getDialog().getWindow().setLayout(dm.widthPixels,dp400);
        Window mWindow = getDialog().getWindow();
        mWindow = getDialog().getWindow();
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();
        wlp.gravity = Gravity.BOTTOM;
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;

        wlp.height =  dp400;
        mWindow.setAttributes(wlp);


    }

    @Override
    protected void initData() {

        numSel = getArguments().getInt(FREE_SKILL_NUM,0);

        // Replaced by the server's list once getSkillFreeList succeeds.
        skillFreeInfoBeanList = getArguments().getParcelableArrayList(FREE_SKILL_LIST);

        dialogSkillFreeListBinding = (DialogSkillFreeListBinding) mBinding;

        // The adapter is attached before the fetch, so onSuccess only needs setList.
        dialogSkillFreeListBinding.rvSkillFree.setLayoutManager(new LinearLayoutManager(getContext()));
        skillFreeAdapter = new SkillFreeAdapter();
        dialogSkillFreeListBinding.rvSkillFree.setAdapter(skillFreeAdapter);
    }

    @Override
    protected void initView() {
        getSkillFreeList();
    }


    public void getSkillFreeList(){
        SkillFreeSettingUseCase skillFreeSettingUseCase =  new SkillFreeSettingUseCase();
        GetRequestParams getRequestParams = new GetRequestParams();
        // Requests only the fee_basal_num setting, which onSuccess reads back through
        // getFeeBasalNum.
        getRequestParams.put("fields","fee_basal_num");
        skillFreeSettingUseCase.execute(new BaseResponseObserver<SettingInfoBean>() {
            @Override
            public void onSuccess(SettingInfoBean value) {
                if (value != null){
                    // The cast requires the returned list to be an ArrayList. A null response
                    // value leaves both the list and the load state untouched.
                    skillFreeInfoBeanList = (ArrayList<SkillFreeInfoBean>) value.getFeeBasalNum();
                    // An empty or null list posts the empty state and returns before setList, so
                    // the adapter keeps whatever it held.
                    if (CollectionsUtil.isEmpty(skillFreeInfoBeanList)) {
                        PostUtil.postCallbackDelayed(mBaseLoadService, EmptyCallback.class);
                        return;
                    }
                    skillFreeAdapter.setList(skillFreeInfoBeanList);
                    mBaseLoadService.showSuccess();
                }
            }

            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                PostUtil.postCallbackDelayed(mBaseLoadService, ErrorCallback.class);
            }

            @Override
            public void onComplete() {

            }
        },getRequestParams);
    }

    public void setOnSkillSettingFreeListener(YayListeners.OnSkillSettingFreeListener onSkillSettingFreeListener) {
        this.onSkillSettingFreeListener = onSkillSettingFreeListener;
    }


    public class SkillFreeAdapter extends BaseListAdapter<SkillFreeInfoBean>{



         protected SparseArray freeSkillSelected = new SparseArray();
         /**
          * Reassigned on every bind, so these fields only hold the most recently bound row.
          */
         private ItemSkillSettingFreeBinding itemSkillSettingFreeBinding;
         private ItemFreeSettingViewModel itemFreeSettingViewModel;


        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return new BaseViewHolder((ItemSkillSettingFreeBinding)
                    DataBindingUtil.inflate(getLayoutInflater(viewGroup),R.layout.item_skill_setting_free,viewGroup,false));
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            SkillFreeInfoBean model = getItem(position);
            itemSkillSettingFreeBinding = (ItemSkillSettingFreeBinding) holder.binding;
            itemSkillSettingFreeBinding.setSkillFreeBean(model);


            // Each bind creates a view model capturing this row's bean, which the click handler
            // compares against every row.
            itemFreeSettingViewModel = new ItemFreeSettingViewModel(getItem(position));

            itemSkillSettingFreeBinding.setFreeSettingViewModel(itemFreeSettingViewModel);


            // num 0 is labelled "不优惠" (no discount); any other num N reads "约N免1", so 3 gives
            // "约3免1".
            if (model.getNum() == (0)){
                itemSkillSettingFreeBinding.tvSkillSettingFreeName.setText("不优惠");
            }else {

                itemSkillSettingFreeBinding.tvSkillSettingFreeName.setText("约"+model.getNum()+"免1");

            }


            // The checked flag is recomputed from numSel on every bind, so it follows numSel
            // rather than any earlier flag.
            if (model.getNum() == numSel){
                model.setChecked(true);
                itemSkillSettingFreeBinding.cbFreeSkillSel.setVisibility(View.VISIBLE);
            }else {
                model.setChecked(false);
                itemSkillSettingFreeBinding.cbFreeSkillSel.setVisibility(View.GONE);
            }

        }


        public class ItemFreeSettingViewModel{

            public SkillFreeInfoBean skillFreeInfoBean;

            public ItemFreeSettingViewModel(SkillFreeInfoBean skillFreeInfoBean){
                this.skillFreeInfoBean = skillFreeInfoBean;
            }

            public View.OnClickListener itemFreeSettingListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    List<SkillFreeInfoBean> list = getList();

                   // Rows with a different num are unchecked and set numSel to the tapped num.
                   // Each row with the same num is checked, reported to the listener and triggers
                   // dismiss, so duplicate nums report more than once. The listener must be set
                   // beforehand.
                   for (SkillFreeInfoBean s :list){
                       if (skillFreeInfoBean.getNum() != s.getNum())
                       {
                           s.setChecked(false);
                           numSel = skillFreeInfoBean.getNum();
                       }else {
                           s.setChecked(true);
                           onSkillSettingFreeListener.onSkillSettingFreeSelect(s.getNum());
                           dismiss();
                       }
                   }
                    // Rebinding redraws the check marks from the updated numSel.
                    notifyDataSetChanged();


                }
            };


        }
    }


}
