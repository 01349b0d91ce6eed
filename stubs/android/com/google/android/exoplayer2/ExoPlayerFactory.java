/*
 * Replacement of ExoPlayer's ExoPlayerFactory, which the served ExoPlayer (2.14.2) no longer has:
 * hands on to the served SimpleExoPlayer.Builder.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
