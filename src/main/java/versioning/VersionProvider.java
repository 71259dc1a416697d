/*
 * Single-method contract that returns a version description string, implemented by
 * CombinedVersionInfo.
 */
package versioning;

public interface VersionProvider {
    String getVersionInfo();
}
