package com.qualador.official.phonechecksystem.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of PhoneCheckComponent: one instance per phone-check component.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface PhoneCheckScope {
}
