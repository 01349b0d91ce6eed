package com.galvera.mobile.library.monitor;

/**
 * automatic generated, DO NOT MODIFY
 */
public final class R {

    private R() {
        // no default construction
    }

}
