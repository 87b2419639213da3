package com.qualador.official.phonechecksystem.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of every screen in the phone-check module. It is an AppCompatActivity, so the screens can
 * use the support fragment manager and must run with an AppCompat theme.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
