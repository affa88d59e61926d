package com.garnorix.ui.fragment.base;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseViewModel;

/** Base of a Find-tab part that shows a list (RecomFragment). */
public abstract class BaseListFragment<VM extends BaseViewModel, Bind extends ViewDataBinding> extends BaseFragment<VM, Bind> {
}
