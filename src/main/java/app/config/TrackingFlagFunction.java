/*
 * Argument-free script functions on the host's current event: kind 0 sets the event's enabled flag
 * to false, and kind 1 returns the event's bundle converted to a JsValue.
 */
package app.config;

import binding.MarginBindingAdapter;

import com.bumptech.glide.u_2;

import host.Host;

import script.Scope;

public final class TrackingFlagFunction extends NativeFunction {
    public final int kind;
    public final Host tracker;

    /**
     * The one-argument constructor gives kind 1; the two-argument one always gives kind 0,
     * whatever i is.
     */
    public TrackingFlagFunction(Host tracker2) {
        this.kind = 1;
        this.tracker = tracker2;
    }

    public TrackingFlagFunction(Host tracker2, int i) {
        this.kind = 0;
        this.tracker = tracker2;
    }

    @Override // app.config.NativeFunction
    public final JsValue evaluate(Scope scope, JsValue... jsValueArr) {
        switch (this.kind) {
            case 0:
                // Both kinds reject any arguments.
                u_2.j(jsValueArr.length == 0);
                this.tracker.getEvent().enabled = false;
                return Marker.UNDEFINED;
            default:
                u_2.j(jsValueArr.length == 0);
                return MarginBindingAdapter.toJsValue(this.tracker.getEvent().bundle);
        }
    }
}
