package com.qualador.official.phonechecksystem.base;

import android.databinding.BaseObservable;

/**
 * Base of the module's screen models. Being a BaseObservable, a subclass's @Bindable getters are
 * refreshed with notifyChange.
 */
public abstract class ApiViewModel extends BaseObservable {
}
