/*
 * Holds eleven final fields: a shared-storage switch, the enabled backings, a secret, two
 * directory paths, include and exclude package lists, three feature booleans and client flags. The
 * constructor rejects null for every reference argument. equals compares all eleven fields,
 * hashCode covers ten of them, and toString prints each one.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.Objects;

public final class SharedStorageInfo {
    public final boolean shouldUseSharedStorage;
    public final List enabledBackings;
    public final Secret secret;
    public final String dirPath;
    public final String gmsCoreDirPath;
    public final List includeStaticConfigPackages;
    public final List excludeStaticConfigPackages;
    public final boolean hasStorageInfoFromGms;
    public final boolean allowEmptySnapshotToken;
    public final boolean enableCommitV2Api;
    public final ClientFlags clientFlags;

    /**
     * Takes Guava ImmutableList for the three list arguments, while the fields are typed as plain
     * List, so callers must pass immutable lists here.
     */
    public SharedStorageInfo(
            boolean shouldUseSharedStorage,
            ImmutableList enabledBackings,
            Secret secret,
            String dirPath,
            String gmsCoreDirPath,
            ImmutableList includeStaticConfigPackages,
            ImmutableList excludeStaticConfigPackages,
            boolean hasStorageInfoFromGms,
            boolean allowEmptySnapshotToken,
            boolean enableCommitV2Api,
            ClientFlags clientFlags) {
        // All seven reference arguments are checked before any field is assigned, so a null input
        // throws NullPointerException and no instance is produced. The three booleans need no
        // check.
        Objects.requireNonNull(enabledBackings);
        Objects.requireNonNull(secret);
        Objects.requireNonNull(dirPath);
        Objects.requireNonNull(gmsCoreDirPath);
        Objects.requireNonNull(includeStaticConfigPackages);
        Objects.requireNonNull(excludeStaticConfigPackages);
        Objects.requireNonNull(clientFlags);
        this.shouldUseSharedStorage = shouldUseSharedStorage;
        this.enabledBackings = enabledBackings;
        this.secret = secret;
        this.dirPath = dirPath;
        this.gmsCoreDirPath = gmsCoreDirPath;
        this.includeStaticConfigPackages = includeStaticConfigPackages;
        this.excludeStaticConfigPackages = excludeStaticConfigPackages;
        this.hasStorageInfoFromGms = hasStorageInfoFromGms;
        this.allowEmptySnapshotToken = allowEmptySnapshotToken;
        this.enableCommitV2Api = enableCommitV2Api;
        this.clientFlags = clientFlags;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (o instanceof SharedStorageInfo) {
            SharedStorageInfo that = (SharedStorageInfo) o;
            // Booleans are compared with ==, the lists with their own equals (which is
            // order-sensitive), and secret, the paths and clientFlags through
            // ObjectUtils.areEqual.
            return shouldUseSharedStorage == that.shouldUseSharedStorage
                    && enabledBackings.equals(that.enabledBackings)
                    && ObjectUtils.areEqual(secret, that.secret)
                    && ObjectUtils.areEqual(dirPath, that.dirPath)
                    && ObjectUtils.areEqual(gmsCoreDirPath, that.gmsCoreDirPath)
                    && includeStaticConfigPackages.equals(that.includeStaticConfigPackages)
                    && excludeStaticConfigPackages.equals(that.excludeStaticConfigPackages)
                    && hasStorageInfoFromGms == that.hasStorageInfoFromGms
                    && allowEmptySnapshotToken == that.allowEmptySnapshotToken
                    && enableCommitV2Api == that.enableCommitV2Api
                    && ObjectUtils.areEqual(clientFlags, that.clientFlags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // clientFlags is left out, so two objects that differ only in clientFlags share a hash but
        // are still unequal, while equal objects always hash alike. Objects.hash boxes the
        // booleans, and each contributes Boolean.hashCode: 1231 for true and 1237 for false.
        return Objects.hash(
                shouldUseSharedStorage,
                enabledBackings,
                secret,
                dirPath,
                gmsCoreDirPath,
                includeStaticConfigPackages,
                excludeStaticConfigPackages,
                hasStorageInfoFromGms,
                allowEmptySnapshotToken,
                enableCommitV2Api);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and the lists print through their own toString.
        return "SharedStorageInfo(shouldUseSharedStorage=" + shouldUseSharedStorage
                + ", enabledBackings=" + enabledBackings
                + ", secret=" + secret
                + ", dirPath=" + dirPath
                + ", gmsCoreDirPath=" + gmsCoreDirPath
                + ", includeStaticConfigPackages=" + includeStaticConfigPackages
                + ", excludeStaticConfigPackages=" + excludeStaticConfigPackages
                + ", hasStorageInfoFromGms=" + hasStorageInfoFromGms
                + ", allowEmptySnapshotToken=" + allowEmptySnapshotToken
                + ", enableCommitV2Api=" + enableCommitV2Api
                + ", clientFlags=" + clientFlags
                + ")";
    }
}
