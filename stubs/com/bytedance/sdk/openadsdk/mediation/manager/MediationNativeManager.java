// Stand-in for the GroMore mediation's MediationNativeManager: every feed ad here is an express ad.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {

    public boolean isExpress() {
        return true;
    }
}
