/*
 * Measures elapsed wall-clock milliseconds across one or more run intervals, moving through READY,
 * RUNNING, PAUSED and STOPPED. start opens an interval, and pause or stop closes it and adds it to
 * the total. reset goes back to READY with a zero total, which is the only way to reuse it after
 * stop.
 */
package com.miravex.commons.util;

/**
 * 秒表
 */
public class StopWatch {

	private Long startTimeMillis;
	private State state;
	private Long totalTimeElapsed;

	enum State {
		READY, RUNNING, STOPPED, PAUSED
	}

	private StopWatch() {
		reset();
	}

	public static StopWatch create() {
		return new StopWatch();
	}

	public void start() {
		switch (state) {
		case READY:
		case PAUSED:
			startTimeMillis = System.currentTimeMillis();
			state = State.RUNNING;
			break;
		case RUNNING:
			throw new IllegalStateException("stopwatch is already started!");
		case STOPPED:
			throw new IllegalStateException("stopwatch is already stopped!");
		}
	}

	public long stop() {
		switch (state) {
		// From PAUSED no interval is open, so the switch adds nothing and stop just returns the
		// stored total.
		case RUNNING:
			totalTimeElapsed += System.currentTimeMillis() - startTimeMillis;
			break;
		case READY:
			throw new IllegalStateException("stopwatch is not started!");
		case STOPPED:
			throw new IllegalStateException("stopwatch is already stopped!");
		}
		state = State.STOPPED;
		return totalTimeElapsed;
	}

	public long pause() {
		switch (state) {
		case RUNNING:
			totalTimeElapsed += System.currentTimeMillis() - startTimeMillis;
			break;
		case READY:
			throw new IllegalStateException("stopwatch is not started!");
		case STOPPED:
			throw new IllegalStateException("stopwatch is already stopped!");
		}
		state = State.PAUSED;
		return totalTimeElapsed;
	}

	public void reset() {
		state = State.READY;
		totalTimeElapsed = 0L;
	}

}
