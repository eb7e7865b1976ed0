// Stand-in for the NIM SDK's auth.LoginInfo.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * Only the account and token are kept; the SDK's LoginInfo also carries fields such as the app key
 * and auth type.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public static class LoginInfoBuilder {
        private final String account;
        private final String token;

        private LoginInfoBuilder(String account, String token) {
            this.account = account;
            this.token = token;
        }

        public static LoginInfoBuilder loginInfoDefault(String account, String token) {
            return new LoginInfoBuilder(account, token);
        }

        public LoginInfo build() {
            return new LoginInfo(account, token);
        }
    }
}
