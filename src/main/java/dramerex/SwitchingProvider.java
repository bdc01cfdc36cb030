/*
 * Single provider class that uses the kind byte fixed at construction to pick how to turn a
 * DependencyProvider into an instance. Each get() call returns the delegate's value after a cast
 * and null check, wraps that value in a new object such as TypedBinding or RegistryClient, or
 * hands the delegate itself to a binding. Nothing is cached here, so repeated get() calls repeat
 * the delegate call and create new wrappers.
 */
package dramerex;

import java.util.Objects;

import unnamed.BridgeSource;
import unnamed.ConfigurationSource;
import unnamed.DependencyProvider;
import unnamed.InstanceProvider;
import unnamed.MetricsSource;
import unnamed.ProviderBinding;
import unnamed.ServiceRegistry;
import unnamed.TimeKeeper;

public final class SwitchingProvider implements InstanceProvider {
    /**
     * Chooses the branch in get(); values 0 to 28 have their own case, and every other byte value,
     * negative ones included, falls to the default.
     */
    public final byte kind;
    public final DependencyProvider delegate;

    public SwitchingProvider(DependencyProvider delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        DependencyProvider delegate = this.delegate;
        switch (b) {
            case 0:
                return new RegistryClient((ServiceRegistry) delegate.get());
            case 1:
                // Pass-through cases like this one cast the delegate's value and throw
                // NullPointerException if it is null, rather than returning null.
                return Objects.requireNonNull((SharedState) delegate.get());
            case 2:
                // The TypedBinding byte (0, 1, 3 or 4) is set per case, and the same byte is
                // paired with different value types.
                return new TypedBinding(Objects.requireNonNull((TaskSource) delegate.get()), (byte) 3);
            case 3:
                return new StorageAccessor((StorageBackend) delegate.get());
            case 4:
                return new TypedBinding(Objects.requireNonNull((ConfigurationSource) delegate.get()), (byte) 0);
            case 5:
                return new ContextConsumer((ContextHolder) delegate.get());
            case 6:
                return new TypedBinding(Objects.requireNonNull((RecordStore) delegate.get()), (byte) 1);
            case 7:
                // Here delegate.get() is not called; the provider itself is null-checked and given
                // to the binding.
                Objects.requireNonNull(delegate);
                return new ProviderBinding(delegate, false);
            case 8:
                return Objects.requireNonNull((PolicyHolder) delegate.get());
            case 9:
                return new TypedBinding(Objects.requireNonNull((ClientBridge) delegate.get()), (byte) 0);
            case 10:
                return new TypedBinding(Objects.requireNonNull((DataSink) delegate.get()), (byte) 1);
            case 11:
                return new MetricsRecorder((MetricsSource) delegate.get());
            case 12:
                Objects.requireNonNull(delegate);
                return new ProviderBinding(delegate, false);
            case 13:
                return new ValidationRunner((ValidationSource) delegate.get());
            case 14:
                return Objects.requireNonNull((ExecutorHolder) delegate.get());
            case 15:
                return Objects.requireNonNull((BackgroundScope) delegate.get());
            case 16:
                return new TypedBinding(Objects.requireNonNull((EventSource) delegate.get()), (byte) 3);
            case 17:
                return new ContextReader((ContextHolder) delegate.get());
            case 18:
                return new ContextObserver((ContextHolder) delegate.get());
            case 19:
                return new TypedBinding(Objects.requireNonNull((DataCache) delegate.get()), (byte) 1);
            case 20:
                return Objects.requireNonNull((TimeKeeper) delegate.get());
            case 21:
                // Like cases 7 and 12, this passes the provider itself, but without a null check.
                return new ProviderReference(delegate, false);
            case 22:
                return Objects.requireNonNull((SdkBinding) delegate.get());
            case 23:
                return new TypedBinding(Objects.requireNonNull((EnvironmentInfo) delegate.get()), (byte) 4);
            case 24:
                return Objects.requireNonNull((DispatchQueue) delegate.get());
            case 25:
                return new ClientBridge((BridgeSource) delegate.get());
            case 26:
                return new KeyAccess((KeySource) delegate.get());
            case 27:
                // The delegate must yield a String; for example, a value of "221" gives
                // "afma-sdk-a-v221", and a null value makes concat throw.
                return "afma-sdk-a-v".concat((String) delegate.get());
            case 28:
                return new TypedBinding(Objects.requireNonNull((MetricsRecorder) delegate.get()), (byte) 0);
            default:
                return Objects.requireNonNull((UtilityService) delegate.get());
        }
    }
}
