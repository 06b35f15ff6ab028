/*
 * Loads the court times still open for one skill and day type, lists them and reports the tapped
 * one. newInstance packs the earlier choice, skill id and type into the arguments. initData reads
 * the choice and creates the adapter, and initView attaches it and starts the request, whose
 * answer fills the adapter. Rows read the fragment's selectedTime and listener, so initData must
 * run before any row is bound; the request is disposed with the view.
 */
package com.ralrora.yay.ui.dialogfragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.ViewGroup;

import com.base.library.network.BaseResponseObserver;
import com.ralrora.yay.R;
import com.ralrora.yay.base.BaseBottomSheetDialogFragment;
import com.ralrora.yay.base.BaseListAdapter;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.bean.PackageCourtServeTimeBean;
import com.ralrora.yay.databinding.DialogCourtExplicitTimeBinding;
import com.ralrora.yay.databinding.ItemCourtServeTimeBinding;
import com.ralrora.yay.listener.YayListeners;
import com.ralrora.yay.network.GetRequestParams;
import com.ralrora.yay.network.usecase.GetPackageCourtServeTimeUseCase;

import java.util.List;

/**
 * 选择包场时间: the times the court of a skill can still be booked for on the given day ("today" or
 * "tomorrow"), from the backend; the time chosen before is marked, and a tap hands the time (seconds)
 * and its label to the listener.
 */
public class CourtExplicitTimeDialogFragment extends BaseBottomSheetDialogFragment {
    /**
     * Keys of the argument Bundle. The values under SKILL_ID and TYPE are sent on as the skill_id
     * and type request parameters.
     */
    private static final String SELECTED_TIME = "selected_time";
    private static final String SKILL_ID = "skill_id";
    private static final String TYPE = "TYPE";
    private DialogCourtExplicitTimeBinding binding;
    private YayListeners.OnCourtServeTimeListener onCourtServeTimeListener;
    private ServeTimeAdapter serveTimeAdapter;
    private GetPackageCourtServeTimeUseCase serveTimeUseCase;
    /**
     * Kept as text because each row compares it to getTime() with String.equals: a long of
     * 1530000000 becomes "1530000000", and a time written any other way matches no row, so no row
     * is marked.
     */
    private String selectedTime;

    public void setOnCourtServeTimeListener(YayListeners.OnCourtServeTimeListener onCourtServeTimeListener) {
        this.onCourtServeTimeListener = onCourtServeTimeListener;
    }

    /**
     * selectedTime must use the same units as the rows' times; a value that no row has leaves
     * every row unmarked.
     */
    public static CourtExplicitTimeDialogFragment newInstance(long selectedTime, String skillId, String type) {
        Bundle args = new Bundle();
        args.putLong(SELECTED_TIME, selectedTime);
        args.putString(SKILL_ID, skillId);
        args.putString(TYPE, type);
        CourtExplicitTimeDialogFragment fragment = new CourtExplicitTimeDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_court_explicit_time;
    }

    @Override
    protected void initData() {
        binding = (DialogCourtExplicitTimeBinding) mBinding;
        selectedTime = String.valueOf(getArguments().getLong(SELECTED_TIME));
        serveTimeAdapter = new ServeTimeAdapter();
    }

    @Override
    protected void initView() {
        binding.rvCourtServeTime.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvCourtServeTime.setAdapter(serveTimeAdapter);
        // The request starts only once the adapter is attached, so onSuccess can hand the list
        // straight to it.
        getServeTime();
    }

    private void getServeTime() {
        GetRequestParams params = new GetRequestParams();
        params.put("skill_id", getArguments().getString(SKILL_ID));
        params.put("type", getArguments().getString(TYPE));
        serveTimeUseCase = new GetPackageCourtServeTimeUseCase();
        serveTimeUseCase.execute(new BaseResponseObserver<List<PackageCourtServeTimeBean>>() {
            @Override
            public void onSuccess(List<PackageCourtServeTimeBean> value) {
                serveTimeAdapter.setList(value);
            }

            // On error only a toast appears, and the sheet stays open with whatever rows it had,
            // none on a first load.
            @Override
            public void onError(String errorCode, int status, String errorMsg) {
                showToast(errorMsg);
            }

            @Override
            public void onComplete() {
            }
        }, params);
    }

    @Override
    public void onDestroyView() {
        // serveTimeUseCase is created in getServeTime, which initView calls, so this relies on
        // initView having run for this view.
        serveTimeUseCase.dispose();
        super.onDestroyView();
    }

    /**
     * One row per bookable time, showing its label.
     */
    public class ServeTimeAdapter extends BaseListAdapter<PackageCourtServeTimeBean> {

        @Override
        @NonNull
        public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BaseViewHolder(DataBindingUtil.inflate(getLayoutInflater(parent), R.layout.item_court_serve_time, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
            ItemCourtServeTimeBinding itemBinding = (ItemCourtServeTimeBinding) holder.binding;
            PackageCourtServeTimeBean serveTime = getItem(position);
            itemBinding.tvCourtServeTime.setText(serveTime.getTimeLabel());
            // The colour is set on every bind, for matching and non-matching rows alike, because
            // rows are recycled and would otherwise keep a colour from an earlier item.
            itemBinding.tvCourtServeTime.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    selectedTime.equals(serveTime.getTime()) ? R.color.color_e68 : R.color.color_1b));
            // serveTime is captured at bind time, so a recycled row reports the item it shows now.
            // The sheet is dismissed even when no listener is set.
            holder.itemView.setOnClickListener(v -> {
                if (onCourtServeTimeListener != null) {
                    onCourtServeTimeListener.onCourtServeTimeSelect(serveTime.getTime(), serveTime.getTimeLabel());
                }
                dismiss();
            });
        }
    }
}
