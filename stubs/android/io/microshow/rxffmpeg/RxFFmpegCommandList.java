/*
 * Stand-in for the RxFFmpeg video library (native FFmpeg, not served by the registry): no encoder is run; a command is "done" by copying its input (after -i) to its output (the last argument).
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;

/** An ffmpeg command line, built argument by argument. */
public class RxFFmpegCommandList extends ArrayList<String> {
    public RxFFmpegCommandList() {
        add("ffmpeg");
        add("-y");
    }

    public RxFFmpegCommandList append(String s) {
        add(s);
        return this;
    }

    public String[] build() {
        return toArray(new String[0]);
    }
}
