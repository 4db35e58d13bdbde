// Stand-in for the transport-runtime object built from its modules.
package components;

import timing.ClockModule;

public class Assembly {
    public final ClockModule eventClock, uptimeClock, thirdClock, fourthClock;
    public final StoreModule store;
    public final WorkModule work;
    public final SharedHolder shared;

    public Assembly(ClockModule eventClock, ClockModule uptimeClock, ClockModule thirdClock, ClockModule fourthClock,
                    StoreModule store, WorkModule work, SharedHolder shared) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.thirdClock = thirdClock;
        this.fourthClock = fourthClock;
        this.store = store;
        this.work = work;
        this.shared = shared;
    }
}
