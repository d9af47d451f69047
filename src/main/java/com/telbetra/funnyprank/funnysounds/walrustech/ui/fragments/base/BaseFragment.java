/*
 * Serves as a base for data-bound fragments that inflate their layout once and keep the root view
 * in cachedView across view recreations. When a cached view exists, onCreateView returns it,
 * recovering its binding from the view's tags and detaching it from any old parent; otherwise it
 * inflates layoutId and caches the new root. onViewCreated runs onViewCreatedOneTime and
 * onClickMethod only on the first view creation after attach, then runs refreshUi every time.
 * onDestroyView drops only the binding, while onDetach clears both the cached view and the
 * one-time flag, so the next attach inflates and sets up again.
 */
package com.telbetra.funnyprank.funnysounds.walrustech.ui.fragments.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.databinding.MergedDataBinderMapper;

import kotlin.jvm.internal.Intrinsics;


import binding.BindingUtils;
import databinding.DataBinder;

import kotlin.Lazy;

import com.telbetra.funnyprank.funnysounds.walrustech.ui.activities.MainActivity;
import components.AppContainer;

public abstract class BaseFragment<T extends DataBinder> extends BaseNavFragment {
    public boolean viewInitialized;
    public final int layoutId;
    /**
     * Each lazy value is computed on its first getValue by a lambda that receives this fragment,
     * then reused.
     */
    public final Lazy<Context> globalContext = kotlin.LazyKt.lazy(new BaseFragmentGlobalContextLambda(this));
    public final Lazy<Activity> globalActivity = kotlin.LazyKt.lazy(new BaseFragmentGlobalActivityLambda(this));
    private final Lazy mainActivity = kotlin.LazyKt.lazy(new BaseFragmentMainActivityLambda(this));
    public final AppContainer helper = new AppContainer();

    public void onFirstViewCreated() {
        onViewCreatedOneTime();
        onClickMethod();
    }

    public void refreshUi() {
    }

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public T binding;
    public View cachedView;

    @Override
    public void onResume() {
        super.onResume();
    }

    // Reuses the cached view and rebinds it instead of inflating again
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = cachedView;
        if (view != null) {
            // A binding stored under the dataBinding id is reused. Otherwise the view's String tag
            // is mapped to a layout id, and a result of 0 means the mapper does not know that tag.
            DataBinder bindView = (DataBinder) view.getTag(com.telbetra.funnyprank.funnysounds.walrustech.R.id.dataBinding);
            if (bindView == null) {
                Object tag = view.getTag();
                if (!(tag instanceof String)) {
                    throw new IllegalArgumentException("View is not a binding layout");
                }
                String tagName = (String) tag;
                MergedDataBinderMapper mergedMapper = BindingUtils.mapper;
                int tagLayoutId = mergedMapper.getLayoutId(tagName);
                if (tagLayoutId == 0) {
                    throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
                }
                bindView = mergedMapper.getDataBinder(view, tagLayoutId);
            }
            binding = (T) bindView;
            ViewParent parent = view.getParent();
            // Android rejects adding a view that already has a parent, so the cached view is
            // removed from its previous container before it is returned.
            ViewGroup vg = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (vg != null) {
                vg.removeView(cachedView);
            }
            return view;
        }

        int layout = layoutId;
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container.
        View inflated = inflater.inflate(layout, container, false);
        DataBinder b2 = BindingUtils.mapper.getDataBinder(inflated, layout);
        binding = (T) b2;
        Intrinsics.checkNotNull(b2);
        cachedView = b2.root;
        DataBinder b3 = binding;
        Intrinsics.checkNotNull(b3);
        View view2 = b3.root;
        Intrinsics.checkNotNullExpressionValue(
                view2, "getRoot(...)");
        return view2;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        viewInitialized = false;
        cachedView = null;
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (!viewInitialized) {
            viewInitialized = true;
            onFirstViewCreated();
        }
        refreshUi();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public final MainActivity getMainActivity() {
        // Throws ClassCastException if the lazy value is not a MainActivity.
        return (MainActivity) mainActivity.getValue();
    }
}
