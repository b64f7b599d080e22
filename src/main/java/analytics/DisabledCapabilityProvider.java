/*
 * A task variant whose isEnabled always returns false; the constructor just hands the core to the
 * base class.
 */
package analytics;

public final class DisabledCapabilityProvider extends AbstractTask {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    public DisabledCapabilityProvider(AnalyticsCore analyticsCore) {
        super(analyticsCore);
    }
}
