/*
 * Holds the fragment and the data binding of a recommended-user header row, taken from the view
 * holder passed in.
 */
package com.ralrora.yay.ui.mainpage.viewmodel;

import com.ralrora.yay.adapter.RecommendUserAdapter;
import com.ralrora.yay.base.BaseFragment;
import com.ralrora.yay.base.BaseViewHolder;
import com.ralrora.yay.databinding.LayoutRecommendUserBinding;

public class RecommendHeaderUserViewModel {
    private BaseFragment baseFragment;
    private RecommendUserAdapter recommendUserAdapter;
    private LayoutRecommendUserBinding binding;
    public RecommendHeaderUserViewModel(BaseViewHolder baseViewHolder, BaseFragment baseFragment) {
        this.baseFragment = baseFragment;
        // The holder's binding must be a LayoutRecommendUserBinding, or this cast throws
        // ClassCastException.
        binding = ((LayoutRecommendUserBinding)baseViewHolder.binding);
    }
}
