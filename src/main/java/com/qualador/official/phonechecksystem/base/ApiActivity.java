/*
 * Has the application's phone-check component fill the service field during onCreate; the field
 * stays null before that point.
 */
package com.qualador.official.phonechecksystem.base;

import qualador.aihuishouapp.AppApplication;

import android.os.Bundle;

import com.qualador.official.phonechecksystem.di.service.PhoneCheckService;

import javax.inject.Inject;

/**
 * A screen that talks to the phone-check backend. phoneCheckService is injected in onCreate,
 * before a subclass's own onCreate code runs after its super call.
 */
public abstract class ApiActivity extends BaseActivity {

    // Assigned directly by ApiActivity_MembersInjector, so it must not be private.
    @Inject
    protected PhoneCheckService phoneCheckService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the field is still null during the superclass's own
        // onCreate work.
        AppApplication.getInstance().getPhoneCheckComponent().inject(this);
    }
}
