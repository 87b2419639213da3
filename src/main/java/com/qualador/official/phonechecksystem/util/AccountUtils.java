/*
 * Answers whether accounts from certain phone makers are signed in, by walking every account
 * AccountManager returns for the app context and testing each one's type or name. The Meizu check
 * also accepts an email-shaped name at flyme.cn. The Huawei and Xiaomi checks look for a substring
 * anywhere in the type, and the vendor check builds a type prefix from the device brand. Each
 * method queries AccountManager anew and stops at the first match.
 */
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
            // Either test suffices: the name must be a whole email address and contain @flyme.cn,
            // or the type must equal com.meizu.account exactly; a null type fails only the second
            // test.
            if ((emailPattern.matcher(account.name).matches() && account.name.contains("@flyme.cn")) || (account.type != null && account.type.equals("com.meizu.account"))) {
                hasMeizuAccount = true;
                break;
            }
        }
        return hasMeizuAccount;
    }

    /**
     * Flyme is the Meizu account.
     */
    public static boolean hasFlymeAccount() {
        return hasMeizuAccount();
    }

    /**
     * A Xiaomi or Huawei account, whose cloud service can lock the phone.
     */
    public static boolean hasCloudAccount() {
        // Short-circuit or: the Huawei lookup runs only when no Xiaomi account was found, and each
        // side fetches the account list itself.
        return hasXiaomiAccount() || hasHuaweiAccount();
    }

    /**
     * An account of the device maker, e.g. type "com.oppo..." on an OPPO phone.
     */
    public static boolean hasVendorAccount() {
        String brand = DeviceUtils.getBrand();
        if (brand == null || brand.isEmpty()) {
            return false;
        }
        // Example: brand OPPO gives com.oppo, which matches any type whose lowercased form starts
        // with it; unlike the Huawei and Xiaomi checks, a type that has it only later does not
        // match.
        String vendorType = "com." + brand.toLowerCase();
        AccountManager accountManager = AccountManager.get(AppApplication.getInstance());
        for (Account account : accountManager.getAccounts()) {
            if (account.type != null && account.type.toLowerCase().startsWith(vendorType)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasHuaweiAccount() {
        boolean hasHuaweiAccount = false;
        AccountManager accountManager = AccountManager.get(AppApplication.getInstance());
        Account[] meizuAccounts = accountManager.getAccounts();
        for (Account account : meizuAccounts) {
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
            if (account.type != null && account.type.contains("com.xiaomi")) {
                hasXiaomiAccount = true;
                break;
            }
        }
        return hasXiaomiAccount;
    }

}
