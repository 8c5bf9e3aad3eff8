/* MAR SDK host stand-in: what the host reports to its listener. */
package com.torlavio.sdk.base;

import com.torlavio.sdk.verify.UToken;

public interface IMARSDKListener {
    void onLoginResult(String result);
    void onPayResult(int code, String pid);
    void onSwitchAccount(String uid);
    void onAuthResult(UToken authInst);
    void onLogout();
    void onResult(int code, String result);
    void onRedeemResult(String result);
}
