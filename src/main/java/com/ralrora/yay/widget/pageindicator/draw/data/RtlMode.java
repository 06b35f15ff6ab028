package com.ralrora.yay.widget.pageindicator.draw.data;

/**
 * RtlMode meant, if pager indicator should works in rtl mode (right to left layout direction).
 * In most cases, it's automatic detection used (Auto), based on locale based language.
 * <p>
 * <p>{@link #On} - pager indicator always will be drawn in rtl mode.
 * <p>{@link #Off} - pager indicator always will be drawn in ltr mode.
 * <p>{@link #Auto} - pager indicator works in rtl or ltr mode, based on language.
 */
public enum RtlMode {
    /**
     * Unlike the other enums here, names are mixed case; valueOf() needs exactly "On", "Off" or
     * "Auto".
     */
    On, Off, Auto
}
