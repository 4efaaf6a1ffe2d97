package com.lanvoza.mandarinphoneboth;

/**
 * Field id 0 signals that a whole observable changed.
 */
public class BR {
    public static final int _all = 0;

    /**
     * Variable id that setVariable maps to setViewModel.
     */
    public static final int viewModel = 1;
}
