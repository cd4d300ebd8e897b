/*
 * Binds a DefangAccessibilityService to one of four static actions, such as close, home, reset or
 * leaving the cooldown screen, so that the action can be passed around and run with no arguments.
 * The id fixed at construction selects the action each time invoke runs.
 */
package com.gardenia.launcher.service.accessibility;

/** Zero-argument callback on the service whose body is chosen by {@code id}. */
public final class ServiceStateThunk implements i6.a_2 {
    public final int id;
    public final DefangAccessibilityService service;

    public ServiceStateThunk(DefangAccessibilityService service, int id) {
        this.id = id;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 map to cooldown dismissal, close and home. Id 3 and every other value,
        // negatives included, fall to onResetRequested.
        switch (id) {
            case 0: {
                return DefangAccessibilityService$showCooldownScreen$1.dismissCooldownAndGoHome(service);
            }
            case 1: {
                return DefangAccessibilityService.onCloseRequested(service);
            }
            case 2: {
                return DefangAccessibilityService.onHomeRequested(service);
            }
            default: {
                return DefangAccessibilityService.onResetRequested(service);
            }
        }
    }
}
