/*
 * Ad error variant that wraps a single MediationAdError and passes 13 to the InternalAdError
 * constructor. Equality, hashing and the string form all come from the wrapped error alone, so two
 * instances wrapping equal errors are equal and share a hash.
 */
package dramerex;

import unnamed.MediationAdError;

public final class InternalMediationAdError extends InternalAdError {
    public final MediationAdError mediationAdError;

    public InternalMediationAdError(MediationAdError mediationAdError) {
        super(13);
        this.mediationAdError = mediationAdError;
    }

    public final String toString() {
        return "InternalMediationAdError(mediationAdError=" + this.mediationAdError + ")";
    }

    public final int hashCode() {
        return this.mediationAdError.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InternalMediationAdError)) {
            return false;
        }
        return this.mediationAdError.equals(((InternalMediationAdError) obj).mediationAdError);
    }
}
