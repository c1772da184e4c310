// Stand-in for the TapTap anti-addiction SDK, a sign-in service that is not rebuilt here: which limits
// are on. No limit runs here.
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {

    boolean paymentLimit;
    boolean onLineTimeLimit;

    public static class Builder {

        private final AntiAddictionFunctionConfig config = new AntiAddictionFunctionConfig();

        public Builder enablePaymentLimit(boolean enable) { config.paymentLimit = enable; return this; }

        public Builder enableOnLineTimeLimit(boolean enable) { config.onLineTimeLimit = enable; return this; }

        public AntiAddictionFunctionConfig build() { return config; }
    }
}
