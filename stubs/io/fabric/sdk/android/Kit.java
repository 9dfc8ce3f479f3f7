// Stand-in for Fabric's kit type.
package io.fabric.sdk.android;

public abstract class Kit {
}
