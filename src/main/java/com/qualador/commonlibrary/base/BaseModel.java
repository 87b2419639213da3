package com.qualador.commonlibrary.base;

/**
 * Root of the models that fetch data for a view model.
 */
public abstract class BaseModel {
}
