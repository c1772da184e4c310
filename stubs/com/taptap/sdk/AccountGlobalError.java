// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: why a login failed.
package com.taptap.sdk;

public class AccountGlobalError extends Exception {

    AccountGlobalError(String message) {
        super(message);
    }
}
