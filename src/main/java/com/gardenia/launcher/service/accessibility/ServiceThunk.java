/*
 * Captures a service, package name, label and count so that either the continue or the dismiss
 * path can run later with no arguments. The id fixed at construction decides which static service
 * method invoke calls.
 */
package com.gardenia.launcher.service.accessibility;

/** Zero-argument callback whose body is chosen by {@code id}. */
public final class ServiceThunk implements i6.a_2 {
    public final int id;
    public final DefangAccessibilityService service;
    public final String packageName;
    public final String label;
    public final int count;

    public ServiceThunk(DefangAccessibilityService service, String packageName, String label, int count, int id) {
        this.id = id;
        this.service = service;
        this.packageName = packageName;
        this.label = label;
        this.count = count;
    }

    @Override
    public final Object invoke() {
        // Only id 0 continues; every other id, for example 1 or -1, takes dismissWithCount with
        // the same four captured values.
        switch (id) {
            case 0: {
                return DefangAccessibilityService.continueWithCount(service, packageName, label, count);
            }
            default: {
                return DefangAccessibilityService.dismissWithCount(service, packageName, label, count);
            }
        }
    }
}
