// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: the token of a signed-in account.
package com.taptap.sdk;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AccessToken {

    private final String mAccessToken = UUID.randomUUID().toString();
    private final String mScope;

    AccessToken(String scope) {
        mScope = scope;
    }

    public String toJsonString() {
        Map<String, Object> token = new HashMap<>();
        token.put("access_token", mAccessToken);
        token.put("scope", mScope);
        return new JSONObject(token).toString();
    }
}
