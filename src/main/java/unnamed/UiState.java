package unnamed;

import java.io.File;
import java.util.Objects;

/**
 * The update's state: the release kept for install with its downloaded file, whether a check runs,
 * whether one has finished and found nothing newer, the download's progress, the release a check
 * offers, the message shown, whether the installer is open, and whether install permission is
 * awaited. copy and the short constructor take a mask of the parameters to keep.
 */
public final class UiState {
    public final ReleaseInfo release;
    public final boolean checking;
    public final boolean checked;
    public final boolean upToDate;
    public final Integer downloadProgress;
    public final ReleaseInfo offeredRelease;
    public final File downloadedFile;
    public final String statusMessage;
    public final boolean installing;
    public final boolean awaitingPermission;
    /** A release is kept and its file downloaded, ready to install. */
    public final boolean updateReady;

    public UiState(ReleaseInfo release, boolean checking, boolean checked, boolean upToDate, Integer downloadProgress, ReleaseInfo offeredRelease,
            File downloadedFile, String statusMessage, boolean installing, boolean awaitingPermission) {
        this.release = release;
        this.checking = checking;
        this.checked = checked;
        this.upToDate = upToDate;
        this.downloadProgress = downloadProgress;
        this.offeredRelease = offeredRelease;
        this.downloadedFile = downloadedFile;
        this.statusMessage = statusMessage;
        this.installing = installing;
        this.awaitingPermission = awaitingPermission;
        this.updateReady = release != null && downloadedFile != null;
    }

    /** The release, file and permission flag, each kept at its default where its mask bit (0, 6, 9) is set. */
    public UiState(ReleaseInfo release, File downloadedFile, boolean awaitingPermission, int mask) {
        this((mask & 1) != 0 ? null : release, false, false, false, null, null,
                (mask & 64) != 0 ? null : downloadedFile, null, false, (mask & 512) != 0 ? false : awaitingPermission);
    }

    /** A downloaded update is in progress. */
    public final boolean isBusy() {
        return this.downloadProgress != null;
    }

    /** A copy with the given values, except where bit i of mask keeps parameter i of state. */
    public static UiState copy(UiState state, ReleaseInfo release, boolean checking, boolean checked, boolean upToDate, Integer downloadProgress,
            ReleaseInfo offeredRelease, File downloadedFile, String statusMessage, boolean installing, boolean awaitingPermission, int mask) {
        return new UiState((mask & 1) != 0 ? state.release : release, (mask & 2) != 0 ? state.checking : checking,
                (mask & 4) != 0 ? state.checked : checked, (mask & 8) != 0 ? state.upToDate : upToDate,
                (mask & 16) != 0 ? state.downloadProgress : downloadProgress, (mask & 32) != 0 ? state.offeredRelease : offeredRelease,
                (mask & 64) != 0 ? state.downloadedFile : downloadedFile, (mask & 128) != 0 ? state.statusMessage : statusMessage,
                (mask & 256) != 0 ? state.installing : installing, (mask & 512) != 0 ? state.awaitingPermission : awaitingPermission);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UiState)) {
            return false;
        }
        UiState that = (UiState) other;
        return Objects.equals(release, that.release) && checking == that.checking && checked == that.checked
                && upToDate == that.upToDate && Objects.equals(downloadProgress, that.downloadProgress)
                && Objects.equals(offeredRelease, that.offeredRelease) && Objects.equals(downloadedFile, that.downloadedFile)
                && Objects.equals(statusMessage, that.statusMessage) && installing == that.installing
                && awaitingPermission == that.awaitingPermission;
    }

    @Override
    public int hashCode() {
        return Objects.hash(release, checking, checked, upToDate, downloadProgress, offeredRelease, downloadedFile, statusMessage,
                installing, awaitingPermission);
    }
}
