// Stand-in for Firebase Remote Config's component registrar (not served by the registry): its factory hands out the one FirebaseRemoteConfig.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;

public class RemoteConfigRegistrar {
    public static Object a(ComponentContainer container) {
        return FirebaseRemoteConfig.getInstance();
    }
}
