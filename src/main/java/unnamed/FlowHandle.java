/*
 * Binds a FlowSpec to a FlowContext; getSpec returns the spec itself, and getPathInfo reads the
 * spec's pathInfo field directly.
 */
package unnamed;

public final class FlowHandle extends SpecHandle {
    public final FlowSpec spec;
    public final FlowContext context;

    public FlowHandle(FlowSpec spec, FlowContext context) {
        this.spec = spec;
        this.context = context;
    }

    @Override
    public final Spec getSpec() {
        return spec;
    }

    @Override
    public final PathInfo getPathInfo() {
        return spec.pathInfo;
    }
}
