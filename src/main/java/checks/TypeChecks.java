/*
 * Holds one static helper that casts an object to TvService.
 */
package checks;

import service.TvService;

public class TypeChecks {
    /**
     * Casts a stored device, failing with ClassCastException on anything else.
     */
    public static TvService verify(Object object) {
        return (TvService) object;
    }
}
