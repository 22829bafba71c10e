/*
 * Answers role checks by testing whether the shared Account.acStatus string contains a given
 * digit, so several checks can be true for one status and acStatus must be non-null before any
 * call.
 */
package com.teldelor.api.model;

import com.teldelor.account.Account;

public class AccountType {
    public static boolean isUser() {
        return Account.acStatus.contains("3");
    }

    public static boolean isAdmin() {
        return Account.acStatus.contains("4");
    }

    public static boolean isMod() {
        return Account.acStatus.contains("5");
    }

    public static boolean isSuper() {
        return Account.acStatus.contains("6");
    }
}
