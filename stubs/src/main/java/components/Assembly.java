// Stand-in for the transport-runtime object built from its modules.
package components;

import timing.ClockModule;

public class Assembly {
    public Assembly(ClockModule eventClock, ClockModule uptimeClock, ClockModule thirdClock, ClockModule fourthClock,
                    StoreModule store, WorkModule work, SharedHolder shared) {
    }
}
