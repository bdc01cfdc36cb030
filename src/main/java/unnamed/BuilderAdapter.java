/*
 * Exposes the base class constructor, passing the given instance straight through.
 */
package unnamed;

import dramerex.v01$a;

public final class BuilderAdapter extends v01$a {
    public BuilderAdapter(dramerex.v01 original) {
        super(original);
    }
}
