/*
 * Provides a FilterSpec array supplied at construction; getFilters returns that same array for
 * every index value, after touching FilterDefaults, and hands out the array itself rather than a
 * copy, so callers share it.
 */
package app.core2;

import features.FilterSpec;

import providers.FilterProvider;

public final class FilterArrayHolder implements FilterProvider {
    public final int index;
    public final FilterSpec[] filters;

    public FilterArrayHolder(FilterSpec[] filters, int index) {
        this.index = index;
        this.filters = filters;
    }

    @Override
    public final FilterSpec[] getFilters() {
        // reading the defaults makes sure FilterDefaults is initialized
        switch (this.index) {
            case 0: {
                FilterSpec[] defaults = FilterDefaults.filters;
                return this.filters;
            }
            default: {
                FilterSpec[] defaults = FilterDefaults.filters;
                return this.filters;
            }
        }
    }
}
