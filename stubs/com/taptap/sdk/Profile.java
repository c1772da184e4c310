// Stand-in for the TapTap login SDK, a sign-in service that is not rebuilt here: a signed-in player's profile.
package com.taptap.sdk;

public class Profile {

    private final String mOpenid;
    private final String mUnionid;
    private final String mName;
    private final String mAvatar;

    Profile(String openid, String unionid, String name, String avatar) {
        mOpenid = openid;
        mUnionid = unionid;
        mName = name;
        mAvatar = avatar;
    }

    public String getOpenid() { return mOpenid; }

    public String getUnionid() { return mUnionid; }

    public String getName() { return mName; }

    public String getAvatar() { return mAvatar; }
}
