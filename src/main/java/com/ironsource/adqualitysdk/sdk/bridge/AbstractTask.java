/*
 * Abstract Task2 subtype that adds no members, so subclasses inherit the Task2 contract unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class AbstractTask extends Task2 {
}
