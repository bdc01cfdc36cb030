/*
 * Decides from program metadata whether a program can be initialized and whether it needs
 * updating. Both checks reject missing or default metadata and metadata whose architecture differs
 * from the supplied one, logging a distinct event for each case. The update check also flags
 * programs within expiryMarginMillis of expiring.
 */
package dramerex;

import java.util.Objects;

import unnamed.ArchitectureSupplier;
import unnamed.ProgramMetadataValidator;
import unnamed.TimeSource;

public final class UpdateValidator implements ProgramMetadataValidator {
    public final ArchitectureSupplier archSupplier;
    public final EventLogger eventLogger;
    public final long expiryMarginMillis;
    public final TimeSource timeSource;

    public UpdateValidator(ArchitectureSupplier archSupplier, EventLogger eventLogger, TimeSource timeSource, long expiryMarginMillis) {
        this.archSupplier = archSupplier;
        this.eventLogger = eventLogger;
        this.timeSource = timeSource;
        this.expiryMarginMillis = expiryMarginMillis;
    }

    @Override
    public final boolean checkUpdate(ProgramMetadata metadata) {
        if (metadata == null || metadata.equals(ProgramMetadata.getDefaultInstance())) {
            this.eventLogger.logEvent(EventId.EVENT_ID_DG_VALIDATOR_UPDATE_METADATA_NOT_FOUND);
            return true;
        } else if (metadata.getArchitecture() != this.archSupplier.get()) {
            this.eventLogger.logEvent(EventId.EVENT_ID_DG_VALIDATOR_UPDATE_METADATA_ARCH_MISMATCH);
            return true;
        } else {
            boolean almostExpired;
            long expirationMillis = metadata.getExpirationTime().getSeconds() * 1000L;
            // the current time is read straight from the system clock
            Objects.requireNonNull(this.timeSource);
            // With expiry at 1,000 s (1,000,000 ms), a clock of 400,000 ms and a 600,000 ms
            // margin, the gap is 600,000, equal to the margin, so it counts as almost expired; a
            // past expiry gives a negative gap and is flagged whenever the margin is zero or more.
            if (expirationMillis - System.currentTimeMillis() <= this.expiryMarginMillis) {
                almostExpired = true;
            } else {
                almostExpired = false;
            }
            if (almostExpired) {
                this.eventLogger.logEvent(EventId.EVENT_ID_DG_VALIDATOR_UPDATE_PROGRAM_ALMOST_EXPIRED);
            }
            return almostExpired;
        }
    }

    @Override
    public final boolean checkInit(ProgramMetadata metadata) {
        if (metadata == null || metadata.equals(ProgramMetadata.getDefaultInstance())) {
            this.eventLogger.logEvent(EventId.EVENT_ID_DG_VALIDATOR_INIT_METADATA_NOT_FOUND);
            return false;
        } else if (metadata.getArchitecture() != this.archSupplier.get()) {
            this.eventLogger.logEvent(EventId.EVENT_ID_DG_VALIDATOR_INIT_METADATA_ARCH_MISMATCH);
            return false;
        } else {
            return true;
        }
    }
}
