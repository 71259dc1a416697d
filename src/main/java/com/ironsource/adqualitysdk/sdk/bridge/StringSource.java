/*
 * Contract for a source that supplies a target class, a name, a label, a resolver template and a
 * string pair.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public interface StringSource {
    Class getTargetClass();

    String getName();

    String getLabel();

    ResolverBase getTemplate();

    Pairs.StringPair getPair();
}
