package com.bytedance.msdk.api;

/** Stand-in for the GroMore (msdk) SDK's GMAdEcpmInfo, which is not served: the shown ad's price info. */
public class GMAdEcpmInfo {
}
