/*
 * Immutable value that pairs a VectorImage with int configFlags; equals and hashCode both use
 * exactly these two parts.
 */
package unnamed;

public final class ImageVectorEntry {

    public final VectorImage imageVector;

    public final int configFlags;

    public ImageVectorEntry(VectorImage imageVector, int configFlags) {
        super();
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; any other object, null included, must be an
        // ImageVectorEntry with an equal imageVector and the same configFlags.
        if (this != other) {
            if (other instanceof ImageVectorEntry) {
                ImageVectorEntry entry = (ImageVectorEntry) other;
                if (!(this.imageVector.equals(entry.imageVector) && this.configFlags == entry.configFlags)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;

    }

    @Override
    public final int hashCode() {
        // imageVector must be non-null here and in equals. Example: an image hash of 7 with flags
        // 3 gives 7*31+3 = 220, since Integer.hashCode returns the int itself.
        int hash = this.imageVector.hashCode();
        hash *= 31;
        int flags = this.configFlags;
        return hash + Integer.hashCode(flags);
    }

    @Override
    public final String toString() {
        VectorImage vector = this.imageVector;
        int flags = this.configFlags;
        return "ImageVectorEntry(imageVector=" + vector + ", configFlags=" + flags + ")";
    }
}
