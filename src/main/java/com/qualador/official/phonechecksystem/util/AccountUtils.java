package com.qualador.official.phonechecksystem.util;

import qualador.aihuishouapp.AppApplication;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.util.Patterns;

import java.util.regex.Pattern;

public class AccountUtils {

    public static boolean hasMeizuAccount() {
        boolean hasMeizuAccount = false;
        Pattern emailPattern = Patterns.EMAIL_ADDRESS;
        AccountManager accountManager = AccountManager.get(AppApplication.getInstance());
        Account[] meizuAccounts = accountManager.getAccounts();
        for (Account account : meizuAccounts) {
            // The type is null-checked before comparing. The name check needs both the email
            // pattern and the domain substring.
            if ((emailPattern.matcher(account.name).matches() && account.name.contains("@flyme.cn")) || (account.type != null && account.type.equals("com.meizu.account"))) {
                hasMeizuAccount = true;
                break;
            }
        }
        return hasMeizuAccount;
    }

    public static boolean hasHuaweiAccount() {
        boolean hasHuaweiAccount = false;
        AccountManager accountManager = AccountManager.get(AppApplication.getInstance());
        Account[] meizuAccounts = accountManager.getAccounts();
        for (Account account : meizuAccounts) {
            // This is a substring match, so any account type containing "com.huawei" counts.
            if (account.type != null && account.type.contains("com.huawei")) {
                hasHuaweiAccount = true;
                break;
            }
        }
        return hasHuaweiAccount;
    }

    public static boolean hasXiaomiAccount() {
        boolean hasXiaomiAccount = false;
        AccountManager accountManager = AccountManager.get(AppApplication.getInstance());
        Account[] meizuAccounts = accountManager.getAccounts();
        for (Account account : meizuAccounts) {
            // This is a substring match, so any account type containing "com.xiaomi" counts.
            if (account.type != null && account.type.contains("com.xiaomi")) {
                hasXiaomiAccount = true;
                break;
            }
        }
        return hasXiaomiAccount;
    }

}
