/*
 * Immutable implementation of LibraryVersion holding a name and a version, each rejected with
 * NullPointerException when null. Because equals and hashCode depend only on these two strings, it
 * can serve as an element of the HashSet in VersionRegistry, where duplicates collapse.
 */
package versioning;

import javax.annotation.Nonnull;

public final class AutoValue_LibraryVersion extends LibraryVersion {

  public final String libraryName;

  public final String version;

  public AutoValue_LibraryVersion(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public final String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public final String getVersion() {
    return version;
  }

  @Override
  public final String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LibraryVersion, not only this class, and compares through its getters.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiplies by 1000003 before XORing in each field, so the order in which the fields are
    // mixed affects the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

}
