/*
 * Dagger root graph whose singletons live as long as the component object does.
 */
package com.qualador.official.phonechecksystem.di.component;

import com.qualador.official.phonechecksystem.di.module.BaseModule;
import com.qualador.official.phonechecksystem.di.module.PhoneCheckModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Root component of the phone-check module. It holds the Gson and the two client/Retrofit pairs
 * of BaseModule and creates the PhoneCheckComponent that injects the screens.
 */
@Singleton
@Component(modules = BaseModule.class)
public interface BaseComponent {

    /**
     * Each call builds a new child component around the given module, and its services reuse this
     * component's single Gson, clients and Retrofits.
     */
    PhoneCheckComponent createPhoneCheckComponent(PhoneCheckModule phoneCheckModule);
}
