package com.qualador.commonlibrary;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * Base fragment: a support RxFragment, so streams can be bound to its lifecycle. Subclasses
 * build their own views in onCreateView.
 */
public abstract class BaseFragment extends RxFragment {
}
