/*
 * Builds an EntryTable holding one HandlerEntry, made of recovery and func, under the key cause,
 * and getChain returns that same table.
 */
package unnamed;

public final class ChainHolder extends ChainOwner {

    public final EntryTable chain;

    public ChainHolder(Action func, UnaryFunction recovery, int cause) {
        super();
        EntryTable chain = new EntryTable();
        chain.put(cause, new HandlerEntry(recovery, func));
        this.chain = chain;
    }

    @Override
    public final EntryTable getChain() {
        return this.chain;
    }
}
