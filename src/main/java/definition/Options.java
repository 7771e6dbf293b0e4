/*
 * Holds three fixed flags for a definition, with a constructor that uses a bit mask to force
 * chosen flags to false, and equals, hashCode and toString that all work over the three fields.
 * The constructors shown always set isExtraDefinition to false.
 */
package definition;

public final class Options {

    public final boolean isCreatedAtStart;
    public final boolean override;
    public final boolean isExtraDefinition;

    /**
     * Each bit set in {@code defaultsMask} replaces the matching argument with {@code false}:
     * bit 0 for {@code isCreatedAtStart}, bit 1 for {@code override}.
     */
    public Options(boolean isCreatedAtStart, boolean override, int defaultsMask) {

        boolean createdAtStart = (defaultsMask & 1) != 0 ? false : isCreatedAtStart;
        boolean overrides = (defaultsMask & 2) != 0 ? false : override;
        this.isCreatedAtStart = createdAtStart;
        this.override = overrides;
        this.isExtraDefinition = false;
    }

    public Options(){
        // 7 has bits 0 and 1 set, so both flags come out false whatever arguments are given; bit 2
        // is never read.
        this(false, false, 7);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof Options) {
            Options other = (Options) o;
            if (isCreatedAtStart == other.isCreatedAtStart && override == other.override
                    && isExtraDefinition == other.isExtraDefinition) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each flag counts as 1 or 0 and is folded in with multiplier 31; for example, true,
        // false, false gives (1*31+0)*31+0 = 961.
        int result = isCreatedAtStart ? 1 : 0;
        result = result * 31 + (override ? 1 : 0);
        result = result * 31 + (isExtraDefinition ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "Options(isCreatedAtStart=" + isCreatedAtStart + ", override=" + override
                + ", isExtraDefinition=" + isExtraDefinition + ")";
    }
}
